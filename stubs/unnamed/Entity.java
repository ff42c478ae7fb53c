// Stand-in for the host game's entity: a player (type 0), a monster (1), an NPC or teleport stone (2).
package unnamed;

public final class Entity
{
    public int id;
    public int type;
    public int code;
    public String name;
    public int x;
    public int y;
    public String chatText;
}
