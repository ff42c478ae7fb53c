// Stand-in for the host game's network counters.
package unnamed;

public final class Stats
{
    public static int bytesIn;
    public static int bytesOut;
}
