// Stand-in for the host game's hidden text: the real arrays can't be had, so each is an empty placeholder.
package unnamed;

public final class EncodedText
{
    public static char[] part1 = new char[0];
    public static char[] part2 = new char[0];
    public static char[] part3 = new char[0];
    public static char[] part4 = new char[0];
    public static char[] part5 = new char[0];
}
