// Stand-in for the host game's inventory item (category 3 is equipment; grade 0 white, 1 green; state 0 unlocked).
package unnamed;

import java.util.Vector;

public final class Mob
{
    public static Vector items = new Vector();
    public int itemId;
    public int category;
    public int grade;
    public int state;
    public int quantity;
}
