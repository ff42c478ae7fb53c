package jalrizo;

import javax.microedition.lcdui.Canvas;

import unnamed.Entity;
import unnamed.GameState;
import unnamed.Item;
import unnamed.ItemList;
import unnamed.PacketSender;

public final class KEY
{
    static KEY instance;
    public static boolean[] keyFlags = new boolean[10];
    short targetX;
    short targetY;

    public static KEY getInstance()
    {
        if (instance == null)
        {
            instance = new KEY();
        }

        return instance;
    }

    public final void execute()
    {

        if (consumeKeyFlag(0))
        {
            return;
        }
        if (consumeKeyFlag(1))
        {
            return;
        }

        if (consumeKeyFlag(2))
        {
            if (GameState.target == null)
            {
                return;
            }

            ItemList targetItems = getTargetItems();

            for (int i = 0; i < 100; i++)
            {
                PacketSender.getInstance().sendAttack(targetItems, (byte) i);
            }

            return;
        }
        if (consumeKeyFlag(3))
        {
            ItemList playerItems = getPlayerItems();

            for (int i = 0; i < 50; i++)
            {
                PacketSender.getInstance().sendSkill(playerItems, (byte) i);
            }

            return;
        }
        if (consumeKeyFlag(4))
        {
            GameState.player.x += 30;
            targetX = (short) GameState.player.x;
            targetY = (short) GameState.player.y;
            PacketSender.getInstance().sendMove(targetX, targetY);
            return;
        }

        if (consumeKeyFlag(5))
        {
            GameState.player.x -= 30;
            targetX = (short) GameState.player.x;
            targetY = (short) GameState.player.y;
            PacketSender.getInstance().sendMove(targetX, targetY);
            return;
        }

        if (consumeKeyFlag(6))
        {
            ItemList gold;
            if ((gold = getGoldResources()).size() <= 0)
            {
                return;
            }

            for (int i = 0; i < 50; i++)
            {
                PacketSender.getInstance().sendSkill(gold, (byte) i);
            }
            return;
        }
    }

    public static void setKeyFlag(int keyCode)
    {
        switch (keyCode)
        {
            case 81:
            case 113:
                keyFlags[2] = true;
                return;

            case 63:
                keyFlags[6] = true;
                return;

            case 41:
                keyFlags[5] = true;
                return;

            case 40:
                keyFlags[4] = true;
                return;

            case 39:
                keyFlags[3] = true;
                return;

            case 88:
            case 120:
                keyFlags[1] = true;
                return;

            case 90:
            case 122:
            case Canvas.KEY_NUM7:
                keyFlags[0] = true;
                return;

            default:
                break;
        }
    }

    public final boolean consumeKeyFlag(int index)
    {
        if (keyFlags[index])
        {
            keyFlags[index] = false;
            return true;
        }

        return false;
    }

    public ItemList getTargetItems()
    {
        ItemList items = new ItemList();

        for (int i = 0; i < 5; i++)
        {
            items.add(new Item((short) GameState.target.id, GameState.target.type));
        }

        return items;
    }

    public ItemList getPlayerItems()
    {
        ItemList items = new ItemList();

        for (int i = 0; i < 5; i++)
        {
            items.add(new Item((short) GameState.player.id, GameState.player.type));
        }

        return items;
    }

    public ItemList getGoldResources()
    {
        ItemList items = new ItemList();

        for (int i = 0; i < GameState.entities.size(); i++)
        {
            Entity entity;
            if (((entity = (Entity) GameState.entities.get(i)).type == 1) && (entity.name.equals("Gold Resources")))
            {
                for (int j = 0; j < 5; j++)
                {
                    items.add(new Item((short) entity.id, entity.type));
                }
            }
        }

        return items;
    }
}
