// Stand-in for the host game's MIDlet, which can't be had: it does the game's part (world, screen, keys,
// loop, menus) just far enough to call the mod as the game does.
package com.silverknight;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import jalrizo.AutoRoutine;
import jalrizo.HealingManager;
import jalrizo.InfoOverlay;
import jalrizo.KEY;
import jalrizo.main;
import unnamed.Entity;
import unnamed.GameState;
import unnamed.Item;
import unnamed.ItemList;
import unnamed.Mob;

public final class TemMidlet extends MIDlet implements CommandListener, Runnable
{
    public static TemMidlet instance;
    public static Canvas canvas;
    Command menuCommand = new Command("Menu", Command.SCREEN, 0);
    Command chatCommand = new Command("Chat", Command.SCREEN, 1);
    Command targetCommand = new Command("Target", Command.SCREEN, 2);
    Command skillCommand = new Command("Skill", Command.SCREEN, 3);
    Command attackCommand = new Command("Attack", Command.SCREEN, 4);
    Command okCommand = new Command("OK", Command.OK, 0);
    TextBox chatBox;

    protected void startApp()
    {
        if (instance != null)
        {
            return;
        }

        instance = this;
        loadWorld(System.getProperty("world", "stubs/world.txt"));
        canvas = new Canvas()
        {
            protected void paint(Graphics g)
            {
                g.setColor(0xFFFFFF);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(0);
                g.drawString(GameState.player.name + " " + GameState.player.x + ", " + GameState.player.y, 5, 5,
                        Graphics.TOP | Graphics.LEFT);
                g.drawString("Target: " + (GameState.target == null ? "" : GameState.target.name), 5, 25,
                        Graphics.TOP | Graphics.LEFT);
                InfoOverlay.getInstance().drawStats(g);
            }

            protected void keyPressed(int keyCode)
            {
                KEY.setKeyFlag(keyCode);
            }
        };
        canvas.addCommand(menuCommand);
        canvas.addCommand(chatCommand);
        canvas.addCommand(targetCommand);
        canvas.addCommand(skillCommand);
        canvas.addCommand(attackCommand);
        canvas.setCommandListener(this);
        Display.getDisplay(this).setCurrent(canvas);
        new Thread(this).start();
    }

    // one line an entity: "entity type id x y code name"; one line an item: "item itemId category grade state quantity"
    void loadWorld(String path)
    {
        try
        {
            for (String line : Files.readAllLines(Paths.get(path)))
            {
                String[] f = line.trim().split("\\s+", 7);

                if (f[0].equals("entity"))
                {
                    Entity entity = new Entity();
                    entity.type = Integer.parseInt(f[1]);
                    entity.id = Integer.parseInt(f[2]);
                    entity.x = Integer.parseInt(f[3]);
                    entity.y = Integer.parseInt(f[4]);
                    entity.code = Integer.parseInt(f[5]);
                    entity.name = f[6];
                    GameState.entities.addElement(entity);
                }
                else if (f[0].equals("item"))
                {
                    Mob item = new Mob();
                    item.itemId = Integer.parseInt(f[1]);
                    item.category = Integer.parseInt(f[2]);
                    item.grade = Integer.parseInt(f[3]);
                    item.state = Integer.parseInt(f[4]);
                    item.quantity = Integer.parseInt(f[5]);
                    Mob.items.addElement(item);
                }
            }
        }
        catch (java.io.IOException e)
        {
            throw new RuntimeException("cannot read the world file " + path, e);
        }

        GameState.player = (Entity) GameState.entities.elementAt(0);
    }

    public void run()
    {
        while (true)
        {
            KEY.getInstance().execute();
            AutoRoutine.getInstance().tick();
            canvas.repaint();

            try
            {
                Thread.sleep(main.moveDelay);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    public void commandAction(Command command, Displayable displayable)
    {
        if (command == menuCommand)
        {
            main.buildMainMenu();
        }
        else if (command == chatCommand)
        {
            chatBox = new TextBox("Chat", "", 256, 0);
            chatBox.addCommand(okCommand);
            chatBox.setCommandListener(this);
            Display.getDisplay(this).setCurrent(chatBox);
        }
        else if (command == okCommand)
        {
            main.handleCommand(chatBox.getString());
            Display.getDisplay(this).setCurrent(canvas);
        }
        else if (command == targetCommand)
        {
            int next = GameState.entities.indexOf(GameState.target) + 1;

            for (int i = 0; i < GameState.entities.size(); i++)
            {
                Entity entity = (Entity) GameState.entities.elementAt((next + i) % GameState.entities.size());

                if (entity != GameState.player)
                {
                    GameState.target = entity;
                    return;
                }
            }
        }
        else if (command == skillCommand || command == attackCommand)
        {
            ItemList targets = new ItemList();

            if (GameState.target != null)
            {
                targets.add(new Item((short) GameState.target.id, GameState.target.type));
            }

            if (command == skillCommand)
            {
                HealingManager.getInstance().useItems(targets, (byte) 1);
            }
            else
            {
                HealingManager.getInstance().useItemsSecondary(targets, (byte) 1);
            }
        }
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }
}
