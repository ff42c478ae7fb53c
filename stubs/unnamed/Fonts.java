// Stand-in for the host game's fonts: each draws a string at x, y (top left).
package unnamed;

import javax.microedition.lcdui.Font;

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
        graphics.graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size));
        graphics.graphics.drawString(text, x, y, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
    }
}
