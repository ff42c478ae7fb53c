package jalrizo;

import javax.microedition.lcdui.Graphics;

import unnamed.Entity;
import unnamed.Fonts;
import unnamed.GameState;
import unnamed.Options;
import unnamed.Stats;

public final class InfoOverlay
{

    static InfoOverlay instance;

    public static InfoOverlay getInstance()
    {
        if (instance == null)
        {
            instance = new InfoOverlay();
        }

        return instance;
    }

    public void drawStats(Graphics graphics)
    {

        if (main.show)
        {
            if (Options.current.active)
            {
                return;
            }

            int playerCount = 0;

            for (int i = 0; i < GameState.entities.size(); i++)
            {
                if (((Entity) GameState.entities.get(i)).type == 0)
                {
                    playerCount++;
                }
            }

            Fonts.small.drawString(graphics, "Players: " + playerCount, 5, 55, 0, false);
        }

        if (main.io)
        {
            Fonts.small.drawString(graphics, "I/O: " + Stats.bytesIn + "/" + Stats.bytesOut, 5, 65, 0, false);
        }

        if (main.id)
        {
            drawTargetId(graphics);
        }

        if (main.type)
        {
            if (GameState.target == null)
            {
                return;
            }

            Fonts.normal.drawString(graphics, "Type: " + GameState.target.type, 5, 85, 0, false);
        }
    }

    public final void drawTargetId(Graphics graphics)
    {

        if (Options.current.active)
        {
            return;
        }

        if (GameState.target != null)
        {
            Fonts.normal.drawString(graphics, "ID: " + GameState.target.id, 5, 75, 0, false);
        }
    }
}
