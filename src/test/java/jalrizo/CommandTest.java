package jalrizo;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class CommandTest
{
    @Test
    public void eachChatCommandSendsItsMessageAndAnEmptyTextNone()
    {
        Game.capture();
        int mark = Game.mark();
        main.handleCommand("trade.Lan");
        main.handleCommand("add.Minh");
        main.handleCommand("chat.hello all");
        main.handleCommand("info.Lan");
        main.handleCommand("invite.Minh");
        main.handleCommand("");
        assertEquals(Arrays.asList("sendTrade 0 Lan 0 0 0", "sendAdd 0 Minh", "sendChat hello all", "sendInfo Lan 0",
                "sendInvite 1 Minh"), Game.since(mark, "send"));
    }
}
