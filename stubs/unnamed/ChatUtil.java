// Stand-in for the host game's chat helper.
package unnamed;

public final class ChatUtil
{
    public static void sendChat(String text, String from, String to, byte kind, boolean global)
    {
        PacketSender.getInstance().sendChat(text);
    }
}
