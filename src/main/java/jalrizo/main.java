package jalrizo;

import com.silverknight.TemMidlet;

import javax.microedition.lcdui.Display;

import unnamed.Entity;
import unnamed.EncodedText;
import unnamed.GameState;
import unnamed.ItemList;
import unnamed.MenuItem;
import unnamed.Mob;
import unnamed.Options;
import unnamed.PacketSender;
import unnamed.ChatUtil;

public final class main {
	public static main instance;
	public static String configKey = new StringBuffer(new String(EncodedText.part1))
			.append(new String(EncodedText.part2)).append(new String(EncodedText.part3))
			.append(new String(EncodedText.part2)).append(new String(EncodedText.part4)).toString();
	public static long moveDelay = 1;
	public static boolean chat = false;
	public static boolean lag = false;
	public static boolean speed = false;
	public static boolean skill = false;
	public static boolean show = false;
	public static boolean id = false;
	public static boolean io = false;
	public static String infoHint = new StringBuffer(new String(EncodedText.part1)).append(new String(EncodedText.part2))
			.append(new String(EncodedText.part3)).append(new String(EncodedText.part4))
			.append(new String(EncodedText.part5)).toString();

	public static boolean type = false;

	public static main getInstance() {
		if (instance == null) {
			instance = new main();
		}
		return instance;
	}

	public static void handleCommand(String payload) {
		if (payload.length() <= 0) {
			return;
		} else {
			if (payload.startsWith("trade.")) {
				String target = payload.substring(6, payload.length());
				PacketSender.getInstance().sendTrade((byte) 0, target, (byte) 0, (short) 0, 0);
			} else if (payload.startsWith("add.")) {
				String target = payload.substring(4, payload.length());
				PacketSender.getInstance().sendAdd((byte) 0, target);
			} else if (payload.startsWith("chat.")) {
				String message = payload.substring(5, payload.length());
				ChatUtil.sendChat(message, "", "", (byte) 0, true);
			} else if (payload.startsWith("info.")) {
				String target = payload.substring(5, payload.length());
				PacketSender.getInstance().sendInfo(target, (byte) 0);
			} else if (payload.startsWith("invite.")) {
				String target = payload.substring(7, payload.length());
				PacketSender.getInstance().sendInvite((byte) 1, target);
			}
		}
	}

	public static void buildMainMenu() {
		ItemList menu = new ItemList();

		for (int i = 0; i < GameState.entities.size(); i++) {
			Entity entity;
			if ((entity = (Entity) GameState.entities.elementAt(i)) == null || entity.type != 2) {
				continue;
			}
			if (entity.code == -10) {
				menu.add(new MenuItem("Đá dịch chuyển 1", -1));
			} else if (entity.code == -33) {
				menu.add(new MenuItem("Đá dịch chuyển 2", -2));
			} else if (entity.code == -55) {
				menu.add(new MenuItem("Đá dịch chuyển 3", -34));
			}

		}
		menu.add(new MenuItem("Khu vực", -3));
		menu.add(new MenuItem("NPC", -4));
		menu.add(new MenuItem("Bán ve chai", -5));
		menu.add(new MenuItem("Thêm tất vào nhóm", -6));
		menu.add(new MenuItem("Thông tin", -56));
		menu.add(new MenuItem("Tùy chọn thêm", -47));
		Options.menu.show(menu, 0, "Thực đơn", false, null);

	}

	public static void sendAction(int payload) {
		PacketSender.getInstance().sendAction((byte) payload);
	}

	public static void handleAction(int payload, int payload2) {
		switch (payload) {
		case -57:
			if (type) {
				type = false;
			} else {
				type = true;
			}
			Options.showMessage("Hiển thị ID");
			break;
		case -56:
			Options.showMessage(
					"Hiệp Sĩ Online Mod NPC\nViệt hóa: Kaito\nChức năng bán ve chai sẽ bán tất cả TRANG BỊ xanh và trắng KHÔNG KHÓA");
			Options.showHint(infoHint);
			break;
		case -55:
			if (id) {
				id = false;
			} else {
				id = true;
			}
			Options.showMessage("Hiển thị ID");
			break;
		case -54:
			if (io) {
				io = false;
			} else {
				io = true;
			}
			Options.showMessage("Hiển thị I/O");
			break;
		case -48:
			buildAutoMenu();
			break;
		case -47:
			buildOptionsMenu();
			break;
		case -46:
			buildAutoChatMenu();
			break;
		case -53:
			buildDisplayMenu();
			break;
		case -52:
			if (!chat) {
				chat = true;
				new Thread(ChatSender.getInstance()).start();
			} else {
				chat = false;
				break;
			}
			break;
		case -51:
			Display.getDisplay(TemMidlet.instance)
					.setCurrent(new AutoChatBox(ChatSender.getInstance()));
			break;
		case -50:
			if (show) {
				show = false;
			} else {
				show = true;
			}
			Options.showMessage("Hiển thị người chơi khác");
			break;
		case -11:
			sendAction(-41);
			break;
		case -12:
			sendAction(-42);
			break;
		case -13:
			sendAction(-7);
			break;
		case -14:
			sendAction(-37);
			break;
		case -15:
			sendAction(-44);
			break;
		case -43:
			if (AutoRoutine.largeHpEnabled) {
				AutoRoutine.largeHpEnabled = false;
			} else {
				AutoRoutine.largeHpEnabled = true;
			}
			Options.showMessage("HP Lớn");
			break;
		case -44:
			if (AutoRoutine.largeMpEnabled) {
				AutoRoutine.largeMpEnabled = false;
			} else {
				AutoRoutine.largeMpEnabled = true;
			}
			Options.showMessage("MP Lớn");
			break;
		case -42:
			if (AutoRoutine.medMpEnabled) {
				AutoRoutine.medMpEnabled = false;
			} else {
				AutoRoutine.medMpEnabled = true;
			}
			Options.showMessage("MP Vừa");
			break;
		case -41:
			if (AutoRoutine.medHpEnabled) {
				AutoRoutine.medHpEnabled = false;
			} else {
				AutoRoutine.medHpEnabled = true;
			}
			Options.showMessage("HP Vừa");
			break;
		case -49:
			buildAutoBuyMenu();
			break;
		case -45:
			if (AutoRoutine.extraLargeHpEnabled) {
				AutoRoutine.extraLargeHpEnabled = false;
			} else {
				AutoRoutine.extraLargeHpEnabled = true;
			}
			Options.showMessage("HP Cực đại");
			break;
		case -33:
			sendAction(-52);
			break;
		case -34:
			sendAction(-55);
			break;
		case -8:
			sendAction(-3);
			break;
		case -7:
			inviteAllPlayers();
			break;
		case -6:
			inviteAllPlayers();
			break;
		case -5:
			sellJunk();
			break;
		case -10:
			sendAction(-8);
			break;
		case -1:
			sendAction(-10);
			break;
		case -2:
			sendAction(-33);
			break;
		case -3:
			sendAction(-43);
			break;
		case -4:
			buildNpcMenu();
			break;
		case -9:
			sendAction(-36);
			break;
		case -16:
			sendAction(-2);
			break;
		case -17:
			sendAction(-32);
			break;
		case -18:
			sendAction(-57);
			break;
		case -19:
			sendAction(-58);
			break;
		case -20:
			sendAction(-54);
			break;
		case -21:
			sendAction(-53);
			break;
		case -22:
			sendAction(-1);
			break;
		case -23:
			sendAction(-5);
			break;
		case -24:
			sendAction(-69);
			break;
		case -25:
			sendAction(-81);
			break;
		case -26:
			sendAction(-2);
			break;
		case -27:
			sendAction(-34);
			break;
		case -28:
			sendAction(-32);
			break;
		case -29:
			sendAction(-9);
			break;
		case -30:
			sendAction(-19);
			break;
		case -31:
			sendAction(-21);
			break;
		case -32:
			sendAction(-22);
			break;
		case -35:
			if (lag) {
				moveDelay = speed ? 28 : 40;
				lag = false;
			} else {
				moveDelay = 50;
				lag = true;
			}
			Options.showMessage("Giảm Lag");
			break;
		case -36:
			if (speed) {
				moveDelay = lag ? 50 : 40;
				speed = false;
			} else {
				moveDelay = 28;
				speed = true;
			}
			Options.showMessage("Chỉnh tốc độ");
			break;
		case -37:
			if (skill) {
				skill = false;
			} else {
				skill = true;
			}
			Options.showMessage("Hack Skill");
			break;
		case -38:
			if (AutoRoutine.group) {
				AutoRoutine.group = false;
			} else {
				AutoRoutine.group = true;
			}
			Options.showMessage("Tự vào nhóm");
			break;
		case -39:
			if (AutoRoutine.sell) {
				AutoRoutine.sell = false;
			} else {
				AutoRoutine.sell = true;
			}
			Options.showMessage("Tự bán ve chai");
			break;
		case -40:
			Options.showMessage("Auto Chat");
			break;
		default:
			break;
		}
	}

	public static void buildNpcMenu() {
		ItemList menu = new ItemList();
		menu.add(new MenuItem("NPC: Lisa", -8));
		menu.add(new MenuItem("NPC: The Wizard", -9));
		menu.add(new MenuItem("NPC: Zulu", -10));
		menu.add(new MenuItem("NPC: Fairy Wings", -11));
		menu.add(new MenuItem("NPC: Quanly", -12));
		menu.add(new MenuItem("NPC: Aman", -13));
		menu.add(new MenuItem("NPC: Commander", -14));
		menu.add(new MenuItem("NPC: Miss Anna", -15));
		menu.add(new MenuItem("NPC: Zoro", -16));
		menu.add(new MenuItem("NPC: Mr Dylan", -18));
		menu.add(new MenuItem("NPC: Graham", -19));
		menu.add(new MenuItem("NPC: Mr Haku", -20));
		menu.add(new MenuItem("NPC: Mr Ballard", -21));
		menu.add(new MenuItem("Battle Field King", -22));
		menu.add(new MenuItem("NPC: Hammer", -23));
		menu.add(new MenuItem("NPC: Miss Sophia", -24));
		menu.add(new MenuItem("NPC: Ms Oda", -25));
		menu.add(new MenuItem("NPC: Zoro", -26));
		menu.add(new MenuItem("NPC: Pirates", -27));
		menu.add(new MenuItem("NPC: Sailor", -29));
		menu.add(new MenuItem("NPC: Benjamin", -30));
		menu.add(new MenuItem("NPC: Black eye", -31));
		menu.add(new MenuItem("NPC: Alisama", -32));
		menu.add(new MenuItem("NPC: Paul", -33));
		menu.add(new MenuItem("Bảng xếp hạng", -17));
		Options.menu.show(menu, 0, "NPC", false, null);

	}

	public static void sellJunk() {
		for (int i = 0; i < Mob.items.size(); i++) {
			Mob mob;
			if ((mob = (Mob) Mob.items.elementAt(i)).category == 3 && (mob.grade == 0 || mob.grade == 1)
					&& mob.state == 0) {
				PacketSender.getInstance().sendSell((byte) mob.category, (short) mob.itemId, (byte) 1);
			}
		}
	}

	public static void inviteAllPlayers() {
		for (int i = 0; i < GameState.entities.size(); i++) {
			Entity entity;
			if ((entity = (Entity) GameState.entities.elementAt(i)) != GameState.player
					&& entity.type == 0) {
				PacketSender.getInstance().sendInvite((byte) 1, entity.name);
			}
		}
	}

	public static void buildAutoChatMenu() {
		ItemList menu = new ItemList();
		menu.add(new MenuItem("Nhập nội dung", -51));
		menu.add(new MenuItem(
				chat ? "AutoChat [Đang bật]" : "AutoChat [Đang tắt]",
				-52));
		Options.menu.show(menu, 0, "Thực đơn Auto Chat", false, null);
	}

	public static void buildOptionsMenu() {
		ItemList menu = new ItemList();
		menu.add(new MenuItem(
				lag ? "Giảm Lag [Đang bật]" : "Giảm Lag [Đang tắt]",
				-35));
		menu.add(new MenuItem(
				speed ? "Chỉnh tốc độ [Đang bật]" : "Chỉnh tốc độ [Đang tắt]",
				-36));
		menu.add(new MenuItem(
				skill ? "Hack Skill [Đang bật]" : "Hack Skill [Đang tắt]",
				-37));
		menu.add(new MenuItem("Thực đơn hiển thị", -53));
		menu.add(new MenuItem("Tự động", -48));
		Options.menu.show(menu, 0, "Tùy chọn thêm", false, null);

	}

	public static void buildAutoMenu() {
		ItemList menu = new ItemList();
		menu.add(new MenuItem(
				AutoRoutine.group ? "Tự vào nhóm [Đang bật]"
						: "Tự vào nhóm [Đang tắt]",
				-38));
		menu.add(new MenuItem(
				AutoRoutine.sell ? "Tự bán ve chai [Đang bật]"
						: "Tự bán ve chai [Đang tắt]",
				-39));
		menu.add(new MenuItem("Auto Chat", -46));
		menu.add(new MenuItem("Tự mua bổ sung", -49));
		Options.menu.show(menu, 0, "Thực đơn tự động", false, null);

	}

	public static void buildAutoBuyMenu() {
		ItemList menu = new ItemList();
		menu.add(new MenuItem(
				AutoRoutine.medHpEnabled ? "HP Vừa [Đang bật]"
						: "HP Vừa [Đang tắt]",
				-41));
		menu.add(new MenuItem(
				AutoRoutine.medMpEnabled ? "MP Vừa [Đang bật]"
						: "MP Vừa [Đang tắt]",
				-42));
		menu.add(new MenuItem(
				AutoRoutine.largeHpEnabled ? "HP Lớn [Đang bật]"
						: "HP Lớn [Đang tắt]",
				-43));
		menu.add(new MenuItem(
				AutoRoutine.largeMpEnabled ? "MP Lớn [Đang bật]"
						: "MP Lớn [Đang tắt]",
				-44));
		menu.add(new MenuItem(
				AutoRoutine.extraLargeHpEnabled ? "HP Cực đại [Đang bật]"
						: "HP Cực đại [Đang tắt]",
				-45));
		Options.menu.show(menu, 0, "Tự mua bổ sung", false, null);

	}

	public static void buildDisplayMenu() {
		ItemList menu = new ItemList();
		menu.add(new MenuItem(
				show ? "Người chơi [Đang bật]" : "Người chơi [Đang tắt]",
				-50));
		menu.add(new MenuItem(
				io ? "I/O [Đang bật]" : "I/O [Đang tắt]",
				-54));
		menu.add(new MenuItem(
				id ? "ID [Đang bật]" : "ID [Đang tắt]",
				-55));
		menu.add(new MenuItem(
				type ? "Loại [Đang bật]" : "Loại [Đang tắt]",
				-57));
		Options.menu.show(menu, 0, "Thực đơn hiển thị", false, null);

	}
}
