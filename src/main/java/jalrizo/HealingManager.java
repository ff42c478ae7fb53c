package jalrizo;

import unnamed.Entity;
import unnamed.GameState;
import unnamed.Item;
import unnamed.ItemList;
import unnamed.PacketSender;

public final class HealingManager
{
    static HealingManager instance;

    public static HealingManager getInstance()
    {
        if (instance == null)
        {
            instance = new HealingManager();
        }

        return instance;
    }

    public void useItems(ItemList items, byte itemId)
    {

            if (main.skill && itemId >= 1)
            {
                for (int i = 0; i < GameState.entities.size(); i++)
                {
                    Entity entity;
                    if ((entity = (Entity) GameState.entities.get(i)) != null && entity.type == 1)
                    {
                        items.add(new Item((short) entity.id, entity.type));
                    }
                }
                 PacketSender.getInstance().sendSkill(items, itemId);
                skillTarget();
            }
            else
            {
                PacketSender.getInstance().sendSkill(items, itemId);
            }
        }

    ItemList buildTargetItems()
    {
        ItemList items = new ItemList();

        for (int i = 0; i < 5; i++)
        {
            items.add(new Item((short) GameState.target.id, GameState.target.type));
        }

        return items;
    }

    public void skillTarget()
    {

        if (GameState.target != null)
        {
            ItemList items = buildTargetItems();

            for (int i = 0; i < 10; i++)
            {
                PacketSender.getInstance().sendSkill(items, (byte) i);
            }
        }
    }

    public void useItemsSecondary(ItemList items, byte param)
    {

            if (main.skill && param >= 1)
            {

                for (int i = 0; i < GameState.entities.size(); i++)
                {
                    Entity entity;
                    if ((entity = (Entity) GameState.entities.get(i)) != null && entity.type == 1)
                    {
                        items.add(new Item((short) entity.id, entity.type));
                    }
                }

                PacketSender.getInstance().sendAttack(items, param);
                attackTarget();
            }
            else
            {
                PacketSender.getInstance().sendAttack(items, param);
            }

    }

    ItemList buildTargetItemsSecondary()
    {
        ItemList items = new ItemList();

        for (int i = 0; i < 5; i++)
        {
            items.add(new Item((short) GameState.target.id, GameState.target.type));
        }

        return items;
    }

    public void attackTarget()
    {

        if (GameState.target != null)
        {
            ItemList items = buildTargetItemsSecondary();

            for (int i = 0; i < 50; i++)
            {
                PacketSender.getInstance().sendAttack(items, (byte) i);
            }
        }

    }

    public void attackTargetAlt()
    {
        if (GameState.target != null)
        {
            ItemList items = buildTargetItemsAlt();

            for (int i = 0; i < 10; i++)
            {
                PacketSender.getInstance().sendAttack(items, (byte) i);
            }
        }
    }

    ItemList buildTargetItemsAlt()
    {
        ItemList items = new ItemList();

        for (int i = 0; i < 5; i++)
        {
            items.add(new Item((short) GameState.target.id, GameState.target.type));
        }

        return items;
    }
}
