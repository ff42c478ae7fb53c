package jalrizo;

import unnamed.Entity;
import unnamed.GameState;
import unnamed.Mob;
import unnamed.PacketSender;

public final class AutoRoutine
{
    static AutoRoutine instance;
    int threshold = 400;
    public static boolean medHpEnabled = false;
    public static boolean medMpEnabled = false;
    public static boolean largeHpEnabled = false;
    public static boolean largeMpEnabled = false;
    public static boolean extraLargeHpEnabled = false;
    public static boolean actedThisTick = false;
    public static String medHpLabel = "Quantity HP Medium Full";
    public static String medMpLabel = "Quantity MP Medium Full";
    public static String largeHpLabel = "Quantity HP Large Full";
    public static String largeMpLabel = "Quantity MP Large Full";
    public static String extraLargeHpLabel = "Quantity HP Extra Large Full";
    int ticks;
    int seconds;
    public static boolean group = false;
    public static boolean sell = false;

    public static AutoRoutine getInstance()
    {
        if (instance == null)
        {
            instance = new AutoRoutine();
        }

        return instance;
    }

    public void tick()
    {

        // refill each enabled kind up to the threshold when its stock runs low
        if (
            medHpEnabled
            && findStatByKind(1) <= 50
        )
        {
            buyItem(0, 1, threshold - findStatByKind(1));
            actedThisTick = true;
        }

        if (
            medMpEnabled
            && findStatByKind(4) <= 50
        )
        {
            this.buyItem(0, 4, this.threshold - findStatByKind(4));
            actedThisTick = true;
        }

        if (
            largeHpEnabled
            && findStatByKind(2) <= 50
        )
        {
            this.buyItem(0, 2, this.threshold - findStatByKind(2));
            actedThisTick = true;
        }

        if (
            largeMpEnabled
            && findStatByKind(5) <= 50
        )
        {
            this.buyItem(0, 5, this.threshold - findStatByKind(5));
            actedThisTick = true;
        }

        if (
            extraLargeHpEnabled
            && findStatByKind(25) <= 10
        )
        {
            this.buyItem(0, 25, this.threshold - findStatByKind(25));
            actedThisTick = true;
        }

        ticks++;
        if (ticks >= 59)
        {
            ticks = 0;
            seconds++;
        }

        if (seconds >= 29)
        {
            seconds = 0;
            if (group)
            {
                invitePlayers();
            }
        }

        if ((Mob.items.size() > 35 ) && countEntities(1) <= 0)
        {
            for (int i = 0; i < Mob.items.size() && sell; i++)
            {
                Mob mob;

                if (
                    ((mob = (Mob) Mob.items.get(i)) != null)
                    && (mob.category == 3)
                    && ((mob.grade == 0) || (mob.grade == 1))
                    && (mob.state == 0)
                )
                {
                    PacketSender.getInstance().sendSell((byte) mob.category, (short) mob.itemId, (byte) 1);
                }
            }
            return;
        }
    }

    int findStatByKind(int itemId)
    {
        int result = -1;

        for (int i = 0; i < Mob.items.size(); i++)
        {
            Mob mob;
            if (((mob = (Mob) Mob.items.get(i)) != null) && (mob.itemId == itemId))
            {
                result = mob.quantity;
                break;
            }
        }

        return result;
    }

    void buyItem(int flag, int itemId, int amount)
    {
        PacketSender.getInstance().sendBuy((byte) flag, (short) itemId, (short) amount);
    }

    public void invitePlayers()
    {

            for (int i = 0; i < GameState.entities.size(); i++)
            {

                Entity entity;
                if (((entity = (Entity) GameState.entities.get(i)) == GameState.player)
                        || (entity.type != 0))
                {
                    continue;
                }
                PacketSender.getInstance().sendInvite((byte) 1, entity.name);
            }
    }

    int countEntities(int type)
    {
        int result = 0;

        for (int i = 0; i < GameState.entities.size(); i++)
        {
            Entity entity;
            if (((entity = (Entity) GameState.entities.get(i)) != null)
                    && (entity.type == type))
            {
                result++;
            }
        }

        return result;
    }
}
