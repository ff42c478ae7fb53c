// Stand-in for the host game's graphics wrapper around the lcdui Graphics.
package unnamed;

public final class Graphics
{
    public javax.microedition.lcdui.Graphics graphics;

    public Graphics(javax.microedition.lcdui.Graphics graphics)
    {
        this.graphics = graphics;
    }
}
