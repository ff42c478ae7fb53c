package jalrizo;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

// Records what is printed, as the stand-in PacketSender prints each message it would send.
final class Game
{
    static final List<String> printed = new ArrayList<String>();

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
