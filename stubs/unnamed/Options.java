// Stand-in for the host game's menu: shows the entries as an lcdui List on the MIDlet's display.
package unnamed;

import com.silverknight.TemMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class Options implements CommandListener
{
    public static Options menu = new Options();
    public static Options current = menu;
    public boolean active;
    ItemList items;
    Command backCommand = new Command("Back", Command.BACK, 0);

    public void show(ItemList items, int selected, String title, boolean wide, Object owner)
    {
        this.items = items;
        List list = new List(title, List.IMPLICIT);

        for (int i = 0; i < items.size(); i++)
        {
            list.append(((MenuItem) items.get(i)).label, null);
        }

        list.addCommand(backCommand);
        list.setCommandListener(this);
        active = true;
        Display.getDisplay(TemMidlet.instance).setCurrent(list);
    }

    public void commandAction(Command command, Displayable displayable)
    {
        active = false;
        Display.getDisplay(TemMidlet.instance).setCurrent(TemMidlet.canvas);

        if (command == List.SELECT_COMMAND)
        {
            int index = ((List) displayable).getSelectedIndex();
            jalrizo.main.handleAction(((MenuItem) items.get(index)).action, index);
        }
    }

    public static void showMessage(String text)
    {
        System.out.println(text);
    }

    public static void showHint(String text)
    {
        System.out.println(text);
    }
}
