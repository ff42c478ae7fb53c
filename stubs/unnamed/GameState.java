// Stand-in for the host game's world state (the game client can't be had).
package unnamed;

import java.util.Vector;

public final class GameState
{
    public static Vector entities = new Vector();
    public static Entity player;
    public static Entity target;
}
