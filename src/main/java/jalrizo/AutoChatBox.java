package jalrizo;

import com.silverknight.TemMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class AutoChatBox extends TextBox
    implements CommandListener
{

    ChatSender handler;
    Command okCommand;
    Command cancelCommand;

    public AutoChatBox(ChatSender handler)
    {
        super("Auto Chat", null, 1024, TextField.ANY);
        this.handler = handler;
        okCommand = new Command("OK", Command.OK, 0);
        cancelCommand = new Command("Cancel", Command.BACK, 1);
        addCommand(okCommand);
        addCommand(cancelCommand);
        setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if (command == okCommand)
        {
            handler.setLines(getString());
        }

        Display.getDisplay(TemMidlet.instance)
                .setCurrent(TemMidlet.canvas);
    }
}
