// Stand-in for the host game's menu entry: a label and the action handed to jalrizo.main.handleAction.
package unnamed;

public final class MenuItem
{
    public String label;
    public int action;

    public MenuItem(String label, int action)
    {
        this.label = label;
        this.action = action;
    }
}
