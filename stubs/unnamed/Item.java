// Stand-in for the host game's item: an entity's id and type, as skills and attacks name their targets.
package unnamed;

public final class Item
{
    public short id;
    public int type;

    public Item(short id, int type)
    {
        this.id = id;
        this.type = type;
    }
}
