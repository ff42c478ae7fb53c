// Stand-in for the host game's link to its server, which can't be had: each message is printed, not sent.
package unnamed;

public final class PacketSender
{
    static PacketSender instance;

    public static PacketSender getInstance()
    {
        if (instance == null)
        {
            instance = new PacketSender();
        }

        return instance;
    }

    synchronized void send(String line)
    {
        System.out.println(line);
        Stats.bytesOut += line.length();
    }

    static String ids(ItemList items)
    {
        StringBuffer buffer = new StringBuffer("[");

        for (int i = 0; i < items.size(); i++)
        {
            buffer.append(i == 0 ? "" : ",").append(((Item) items.get(i)).id);
        }

        return buffer.append("]").toString();
    }

    public void sendTrade(byte kind, String name, byte flag, short itemId, int amount)
    {
        send("sendTrade " + kind + " " + name + " " + flag + " " + itemId + " " + amount);
    }

    public void sendAdd(byte kind, String name)
    {
        send("sendAdd " + kind + " " + name);
    }

    public void sendInfo(String name, byte kind)
    {
        send("sendInfo " + name + " " + kind);
    }

    public void sendInvite(byte kind, String name)
    {
        send("sendInvite " + kind + " " + name);
    }

    public void sendAction(byte action)
    {
        send("sendAction " + action);
    }

    public void sendSell(byte category, short itemId, byte amount)
    {
        send("sendSell " + category + " " + itemId + " " + amount);
    }

    public void sendBuy(byte flag, short itemId, short amount)
    {
        send("sendBuy " + flag + " " + itemId + " " + amount);
    }

    public void sendMove(short x, short y)
    {
        send("sendMove " + x + " " + y);
    }

    public void sendChat(String text)
    {
        send("sendChat " + text);
    }

    public void sendSkill(ItemList targets, byte skill)
    {
        send("sendSkill " + ids(targets) + " " + skill);
    }

    public void sendAttack(ItemList targets, byte skill)
    {
        send("sendAttack " + ids(targets) + " " + skill);
    }
}
