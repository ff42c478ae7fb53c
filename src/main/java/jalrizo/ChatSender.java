package jalrizo;

import com.silverknight.TemMidlet;

import javax.microedition.lcdui.Display;

import unnamed.GameState;
import unnamed.PacketSender;

public final class ChatSender implements Runnable
{

    public static ChatSender instance;
    public String[] lines;
    public static boolean running;

    public static ChatSender getInstance()
    {
        if (instance == null)
        {
            instance = new ChatSender();
        }

        return instance;
    }

    public void showChatBox()
    {
        Display.getDisplay(TemMidlet.instance).setCurrent(new AutoChatBox(this));
    }

    public void setLines(String input)
    {
        if (input != null)
        {
            lines = split(input, "\n");
        }
    }

    public String[] split(String input, String delimiter)
    {
        String source = input;
        int count = 1;
        int searchPos = -1;

        // count the delimiters first to size the result array
        while ((searchPos = source.indexOf(delimiter, searchPos + 1)) >= 0)
        {
            count++;
        }

        String[] result = new String[count];

        int index = 0;
        int delimiterPos;
        while ((delimiterPos = source.indexOf(delimiter)) >= 0)
        {
            result[index] = source.substring(0, delimiterPos);
            source = source.substring(delimiterPos + 1);
            index++;
        }

        result[index] = source;
        return result;
    }

    public void run()
    {
        int cnt = 0;
        while (main.chat)
        {
            if (lines == null)
            {
              lines = split("H+.#H+.o#H+.o0", "#");
            }

            String[] current = lines;
            if (cnt >= current.length)
            {
                cnt = 0;
            }

            GameState.player.chatText = current[cnt];
            PacketSender.getInstance().sendChat(current[cnt]);

            cnt = (cnt >= current.length - 1) ? 0 : (cnt + 1);
            Delay.sleep(1500);
        }
    }
}
