package jalrizo;

import static org.junit.Assert.fail;

import com.silverknight.TemMidlet;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

// Starts the stand-in MIDlet once in MicroEmulator and records what is printed, as the stand-in PacketSender
// prints each message it would send.
final class Game
{
    static final List<String> printed = new ArrayList<String>();

    static synchronized void start()
    {
        capture();

        if (TemMidlet.instance == null)
        {
            Headless.main(new String[] {"--appclassloader", "system", "com.silverknight.TemMidlet"});
        }

        shown(TemMidlet.canvas);
    }

    static Displayable current()
    {
        return Display.getDisplay(TemMidlet.instance).getCurrent();
    }

    // waits until the display shows what the given one is, or, given a String, a screen of that title
    static Displayable shown(Object screen)
    {
        for (int i = 0; i < 500; i++)
        {
            Displayable current = TemMidlet.instance == null ? null : current();

            if (current != null && (current == screen || screen.equals(current.getTitle())))
            {
                return current;
            }

            pause(10);
        }

        fail("not shown: " + screen);
        return null;
    }

    // waits until the game's loop has run a whole frame
    static void frame()
    {
        for (int n = 0; n < 2; n++)
        {
            int frame = AutoRoutine.getInstance().ticks;

            while (frame == AutoRoutine.getInstance().ticks)
            {
                pause(1);
            }
        }
    }

    static void pause(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException e)
        {
            throw new RuntimeException(e);
        }
    }

    static synchronized void capture()
    {
        if (System.out instanceof Recorder)
        {
            return;
        }

        System.setOut(new Recorder(System.out));
    }

    // the lines printed since mark that start with prefix
    static List<String> since(int mark, String prefix)
    {
        List<String> lines = new ArrayList<String>();

        synchronized (printed)
        {
            for (String line : printed.subList(mark, printed.size()))
            {
                if (line.startsWith(prefix))
                {
                    lines.add(line);
                }
            }
        }

        return lines;
    }

    static int mark()
    {
        synchronized (printed)
        {
            return printed.size();
        }
    }

    static final class Recorder extends PrintStream
    {
        Recorder(PrintStream out)
        {
            super(out, true);
        }

        public void println(String line)
        {
            synchronized (printed)
            {
                printed.add(line);
            }

            super.println(line);
        }
    }
}
