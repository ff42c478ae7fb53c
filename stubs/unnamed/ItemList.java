// Stand-in for the host game's list of items and menu entries.
package unnamed;

import java.util.Vector;

public final class ItemList extends Vector
{
}
