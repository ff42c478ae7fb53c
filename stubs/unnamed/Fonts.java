// Stand-in for the host game's fonts: each draws a string at x, y (top left).
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class Fonts
{
    public static Fonts small = new Fonts(Font.SIZE_SMALL);
    public static Fonts normal = new Fonts(Font.SIZE_MEDIUM);
    int size;

    Fonts(int size)
    {
        this.size = size;
    }

    public void drawString(Graphics graphics, String text, int x, int y, int align, boolean shadow)
    {
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size));
        graphics.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
    }
}
