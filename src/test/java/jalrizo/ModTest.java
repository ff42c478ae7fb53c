package jalrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.silverknight.TemMidlet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.microedition.lcdui.Display;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Entity;
import unnamed.GameState;
import unnamed.Item;
import unnamed.ItemList;
import unnamed.Options;

// What the mod does, through the stand-in MIDlet as the game joins it.
public class ModTest
{
    static final List<String> JUNK = Arrays.asList("sendSell 3 1001 1", "sendSell 3 1002 1", "sendSell 3 1007 1",
            "sendSell 3 1008 1", "sendSell 3 1011 1", "sendSell 3 1012 1", "sendSell 3 1015 1", "sendSell 3 1017 1",
            "sendSell 3 1020 1");
    /**
     * This is taken anew for each test, since JUnit builds one instance per test. The copy is
     * shallow, so entities added during a test vanish on reset, but changes to an entity's fields
     * stay.
     */
    Vector world = (Vector) GameState.entities.clone();

    @BeforeClass
    public static void start()
    {
        Game.start();
    }

    @After
    public void reset()
    {
        main.chat = main.lag = main.speed = main.skill = main.show = main.id = main.io = main.type = false;
        AutoRoutine.medHpEnabled = AutoRoutine.medMpEnabled = AutoRoutine.largeHpEnabled = false;
        AutoRoutine.largeMpEnabled = AutoRoutine.extraLargeHpEnabled = AutoRoutine.group = AutoRoutine.sell = false;
        // A 1 ms delay keeps the waits in Game.frame short; the lag and speed test changes it.
        main.moveDelay = 1;
        GameState.entities = world;
        GameState.target = null;
        Options.current.active = false;
        // Closing any open menu and waiting a whole frame lets a tick that still saw this test's
        // settings finish before the next test takes its mark.
        Display.getDisplay(TemMidlet.instance).setCurrent(TemMidlet.canvas);
        Game.shown(TemMidlet.canvas);
        Game.frame();
    }

    @Test
    public void mainMenuListsEachStoneAroundAndSubmenusShowEachToggleState()
    {
        // With these two type-2 entities added, the menu is expected to open with two entries
        // ahead of the fixed ones.
        GameState.entities.addElement(entity(2, 301, -55));
        GameState.entities.addElement(entity(1, 302, -33));
        main.buildMainMenu();
        assertEquals(Arrays.asList("Đá dịch chuyển 1", "Đá dịch chuyển 3", "Khu vực", "NPC", "Bán ve chai",
                "Thêm tất vào nhóm", "Thông tin", "Tùy chọn thêm"), labels("Thực đơn"));
        int[] submenus = {-4, -46, -47, -48, -49, -53};
        String[] titles = {"NPC", "Thực đơn Auto Chat", "Tùy chọn thêm", "Thực đơn tự động", "Tự mua bổ sung",
            "Thực đơn hiển thị"};
        int[] toggles = {-35, -36, -37, -38, -39, -41, -42, -43, -44, -45, -50, -54, -55, -57};

        // Pass 0 expects all 14 toggles off, plus one off label that no toggle here flips: 15 off
        // and 0 on. It then flips each toggle once, so pass 1 expects 14 on and still that 1 off.
        for (int on = 0; on < 2; on++)
        {
            int shownOn = 0;
            int shownOff = 0;

            for (int i = 0; i < submenus.length; i++)
            {
                // Opening a submenu replaces the shown screen, so labels waits for the screen by
                // its title.
                main.handleAction(submenus[i], 0);

                for (String label : labels(titles[i]))
                {
                    shownOn += label.endsWith("[Đang bật]") ? 1 : 0;
                    shownOff += label.endsWith("[Đang tắt]") ? 1 : 0;
                }
            }

            assertEquals(on * toggles.length, shownOn);
            assertEquals((1 - on) * toggles.length + 1, shownOff);

            for (int toggle : toggles)
            {
                main.handleAction(toggle, 0);
            }
        }
    }

    @Test
    public void warpsAndNpcEntriesSendTheirActions()
    {
        GameState.entities.addElement(entity(2, 301, -33));
        GameState.entities.addElement(entity(2, 302, -55));
        int mark = Game.mark();

        // Choosing an entry returns to the canvas, so the menu is rebuilt before each choice.
        for (int i = 0; i < 4; i++)
        {
            main.buildMainMenu();
            choose("Thực đơn", i);
        }

        for (int i = 0; i < 25; i++)
        {
            main.buildNpcMenu();
            choose("NPC", i);
        }

        List<String> expected = new ArrayList<String>();

        // These are 4 main-menu entries, then 25 NPC entries, in entry order. The -33 and -55 in
        // second and third place match the codes of the entities added above.
        for (int action : new int[] {-10, -33, -55, -43, -3, -36, -8, -41, -42, -7, -37, -44, -2, -57, -58, -54, -53,
            -1, -5, -69, -81, -2, -34, -9, -19, -21, -22, -52, -32})
        {
            expected.add("sendAction " + action);
        }

        assertEquals(expected, Game.since(mark, "send"));
    }

    @Test
    public void sellJunkSellsOnlyUnlockedWhiteAndGreenEquipment()
    {
        int mark = Game.mark();
        main.handleAction(-5, 0);
        assertEquals(JUNK, Game.since(mark, "send"));
    }

    @Test
    public void addAllToPartyInvitesEveryOtherPlayer()
    {
        int mark = Game.mark();
        // Lan and Minh are expected as the other players in the loaded world.
        main.handleAction(-6, 0);
        assertEquals(Arrays.asList("sendInvite 1 Lan", "sendInvite 1 Minh"), Game.since(mark, "send"));
    }

    @Test
    public void infoShowsTheAboutMessageAndTheHint()
    {
        int mark = Game.mark();
        main.handleAction(-56, 0);
        List<String> shown = Game.since(mark, "");
        assertEquals(2, shown.size());
        assertTrue(shown.get(0).contains("TRANG BỊ xanh và trắng KHÔNG KHÓA"));
        assertEquals(main.infoHint, shown.get(1));
    }

    @Test
    public void lagAndSpeedSetTheDelayBetweenFrames()
    {
        long[] delays = new long[4];
        // Starting from the 1 ms reset value, -35 once gives 50 and again gives 40; -36 once then
        // gives 28 and again gives 40.
        int[] actions = {-35, -35, -36, -36};

        for (int i = 0; i < 4; i++)
        {
            main.handleAction(actions[i], 0);
            delays[i] = main.moveDelay;
        }

        assertTrue(Arrays.equals(new long[] {50, 40, 28, 40}, delays));
    }

    @Test
    public void autoBuyRefillsEachEnabledPotionThatRunsLowTo400()
    {
        // This runs -45, -44, -43, -42 and -41 once each, turning on the five toggles that reset
        // turned off.
        for (int action = -45; action <= -41; action++)
        {
            main.handleAction(action, 0);
        }

        int mark = Game.mark();
        Game.frame();
        // These are compared as sets, so the order in which a tick sends its buys doesn't matter;
        // only three buys are expected although five toggles are on.
        assertEquals(new TreeSet<String>(Arrays.asList("sendBuy 0 1 370", "sendBuy 0 4 380", "sendBuy 0 25 395")),
                new TreeSet<String>(Game.since(mark, "send")));
    }

    @Test(timeout = 60000)
    public void autoPartyInvitesEveryOtherPlayerAroundEvery29Seconds()
    {
        main.handleAction(-38, 0);

        // Waiting for the counter to leave 0 first puts the mark after any invite sent at the
        // current 0. Only the invites at the next return to 0 are counted, and the timeout bounds
        // that wait.
        while (AutoRoutine.getInstance().seconds == 0)
        {
            Game.pause(1);
        }

        int mark = Game.mark();

        while (AutoRoutine.getInstance().seconds != 0)
        {
            Game.pause(1);
        }

        Game.frame();
        assertEquals(Arrays.asList("sendInvite 1 Lan", "sendInvite 1 Minh"), Game.since(mark, "send"));
    }

    @Test
    public void autoSellSellsTheJunkOnlyWithNoMonsterAround()
    {
        main.handleAction(-39, 0);
        int mark = Game.mark();
        Game.frame();
        // With Wolf and Gold Resources in the list, a frame sends nothing.
        assertEquals(Collections.emptyList(), Game.since(mark, "send"));
        GameState.entities.removeElement(named("Wolf"));
        GameState.entities.removeElement(named("Gold Resources"));
        Game.frame();
        // Only the first lines are checked, because further ticks within the wait may add more
        // sends.
        assertEquals(JUNK, Game.since(mark, "send").subList(0, JUNK.size()));
    }

    @Test
    public void overlayWritesEachShownValueWhileNoMenuIsOpen()
    {
        GameState.target = named("Wolf");
        final List<String> drawn = new ArrayList<String>();
        // Records the text of each drawString call, in call order.
        javax.microedition.lcdui.Graphics graphics = new javax.microedition.lcdui.Graphics()
        {
            public void drawString(String text, int x, int y, int anchor)
            {
                drawn.add(text);
            }
        };
        String io = "I/O: " + unnamed.Stats.bytesIn + "/" + unnamed.Stats.bytesOut;
        List<String> all = Arrays.asList("Players: 3", io, "ID: 200", "Type: 1");
        // Each option adds the next line of all: after -50 only the player count, after -57 all
        // four in order. The ID and type lines show the Wolf target set above.
        int[] options = {-50, -54, -55, -57};

        for (int i = 0; i < options.length; i++)
        {
            main.handleAction(options[i], 0);
            drawn.clear();
            InfoOverlay.getInstance().drawStats(graphics);
            assertEquals(all.subList(0, i + 1), drawn);
        }

        // With a menu marked open, the player-count line is not drawn.
        Options.current.active = true;
        drawn.clear();
        InfoOverlay.getInstance().drawStats(graphics);
        assertFalse(drawn.contains(all.get(0)));
    }

    @Test(timeout = 20000)
    public void autoChatSendsTheBoxsLinesInTurnUntilTurnedOff()
    {
        main.handleAction(-51, 0);
        AutoChatBox box = (AutoChatBox) Game.shown("Auto Chat");
        // OK keeps this text as three lines.
        box.setString("hi\nbye\nagain");
        box.commandAction(box.okCommand, box);
        Game.shown(TemMidlet.canvas);
        main.handleAction(-51, 0);
        box = (AutoChatBox) Game.shown("Auto Chat");
        box.setString("other");
        // Cancel keeps the saved three lines, as the sends below show.
        box.commandAction(box.cancelCommand, box);
        Game.shown(TemMidlet.canvas);
        int mark = Game.mark();
        main.handleAction(-52, 0);

        // Exactly two sends are expected once the second arrives, so the lines go out one at a
        // time with a gap. The last line sent also becomes the player's chat text.
        while (Game.since(mark, "send").size() < 2)
        {
            Game.pause(10);
        }

        assertEquals(Arrays.asList("sendChat hi", "sendChat bye"), Game.since(mark, "send"));
        assertEquals("bye", GameState.player.chatText);
        // Sending leaves the canvas shown.
        assertSame(TemMidlet.canvas, Game.current());
        main.handleAction(-51, 0);
        box = (AutoChatBox) Game.shown("Auto Chat");
        box.setString("one");
        // New text saved while running takes effect at once: the next send is its first line, not
        // again.
        box.commandAction(box.okCommand, box);

        while (Game.since(mark, "send").size() < 3)
        {
            Game.pause(10);
        }

        assertEquals("sendChat one", Game.since(mark, "send").get(2));
        main.handleAction(-52, 0);
        // After auto chat is turned off, no send is expected within 1.6 s.
        mark = Game.mark();
        Game.pause(1600);
        assertEquals(Collections.emptyList(), Game.since(mark, "send"));
    }

    static List<String> pressed(int key)
    {
        int mark = Game.mark();
        KEY.setKeyFlag(key);
        Game.frame();
        return Game.since(mark, "send");
    }

    @Test
    public void hotkeysAttackSkillStepAndTakeTheirKeys()
    {
        Entity player = GameState.player;
        int x = player.x;
        // Without a target, q sends nothing.
        assertEquals(Collections.emptyList(), pressed('q'));
        GameState.target = named("Wolf");
        // With Wolf targeted, Q sends 100 attacks, each listing id 200 five times, numbered 0 to
        // 99.
        List<String> attacks = pressed('Q');
        assertEquals(100, attacks.size());
        assertEquals("sendAttack [200,200,200,200,200] 99", attacks.get(99));
        List<String> skills = pressed('\'');
        assertEquals(50, skills.size());
        assertEquals("sendSkill [100,100,100,100,100] 49", skills.get(49));
        // ( moves 30 to the right and ) moves back, so each step starts where the last one left
        // the player.
        assertEquals(Arrays.asList("sendMove " + (x + 30) + " " + player.y), pressed('('));
        assertEquals(Arrays.asList("sendMove " + x + " " + player.y), pressed(')'));
        // Reset doesn't restore the fields of shared entities, so x is put back here.
        player.x = x;
        // ? sends 50 skills, each listing id 201 five times, starting at 0.
        List<String> gold = pressed('?');
        assertEquals(50, gold.size());
        assertEquals("sendSkill [201,201,201,201,201] 0", gold.get(0));

        for (char key : "xXzZ7".toCharArray())
        {
            assertEquals(Collections.emptyList(), pressed(key));
        }
    }

    static List<String> hit(boolean attack, int skill)
    {
        ItemList targets = new ItemList();
        targets.add(new Item((short) GameState.target.id, GameState.target.type));
        int mark = Game.mark();

        if (attack)
        {
            HealingManager.getInstance().useItemsSecondary(targets, (byte) skill);
        }
        else
        {
            HealingManager.getInstance().useItems(targets, (byte) skill);
        }

        return Game.since(mark, "send");
    }

    @Test
    public void skillHackAddsEveryMonsterAndHitsTheTargetAgain()
    {
        GameState.target = named("Wolf");
        // Before -37 is turned on, a skill goes out once, to the target alone.
        assertEquals(Arrays.asList("sendSkill [200] 1"), hit(false, 1));
        main.handleAction(-37, 0);
        // With -37 on, an attack with skill 0 still goes out once.
        assertEquals(Arrays.asList("sendAttack [200] 0"), hit(true, 0));
        // A skill now sends 11 messages: the first lists 200 twice and then 201, and the last
        // lists 200 five times with skill 9. An attack with skill 2 gives 51 messages of the same
        // shape, ending at 49.
        List<String> skills = hit(false, 1);
        assertEquals(11, skills.size());
        assertEquals("sendSkill [200,200,201] 1", skills.get(0));
        assertEquals("sendSkill [200,200,200,200,200] 9", skills.get(10));
        List<String> attacks = hit(true, 2);
        assertEquals(51, attacks.size());
        assertEquals("sendAttack [200,200,201] 2", attacks.get(0));
        assertEquals("sendAttack [200,200,200,200,200] 49", attacks.get(50));
    }

    static List<String> labels(String title)
    {
        // Waits for a List with this title and returns its entries in order.
        javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) Game.shown(title);
        List<String> labels = new ArrayList<String>();

        for (int i = 0; i < list.size(); i++)
        {
            labels.add(list.getString(i));
        }

        return labels;
    }

    // chooses an entry of the open menu as the player does
    static void choose(String title, int index)
    {
        javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) Game.shown(title);
        list.setSelectedIndex(index, true);
        Options.menu.commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, list);
    }

    /**
     * This is a bare entity: its name stays null and x and y stay 0.
     */
    static Entity entity(int type, int id, int code)
    {
        Entity entity = new Entity();
        entity.type = type;
        entity.id = id;
        entity.code = code;
        return entity;
    }

    /**
     * Returns the first entity in the current list with this name, or null if there is none.
     */
    static Entity named(String name)
    {
        for (Object entity : GameState.entities)
        {
            if (((Entity) entity).name.equals(name))
            {
                return (Entity) entity;
            }
        }

        return null;
    }
}
