package de.rentevo;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class NickCommandTest {

	private static final String ALICE = "[Alice] §7[§5Nick§7] ";

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Player alice = new Player("Alice", true);
	private final Player bob = new Player("Bob", false);

	@Before
	public void load() throws Exception {
		Bukkit.load();
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	private String say(CommandSender sender, String line) throws Exception {
		out.reset();
		Bukkit.dispatch(sender, line);
		// Strips Alice's sender tag and the prefix after it wherever they occur; replies to other
		// senders keep their tags.
		return out.toString("UTF-8").replace(ALICE, "");
	}

	@Test
	public void ownNick() throws Exception {
		assertEquals("§aDu hast deinen namen geändert zu: §6§cAli\n", say(alice, "nick set &cAli"));
		assertEquals("§cAli", alice.getDisplayName());
		assertEquals("§aDein Aktiever nickname ist §cAli\n", say(alice, "nick check"));
		assertEquals("§aNickname gelöscht.\n", say(alice, "nick reset"));
		assertEquals("Alice", alice.getDisplayName());
		assertEquals("§aDu Hast keinen Aktieven Nickname.\n", say(alice, "nick check"));
		assertEquals("§cDu hast keinen Nickname.\n", say(alice, "nick reset"));
	}

	@Test
	public void otherPlayersNick() throws Exception {
		// Lowercase bob still resolves, since players are looked up by lowercased name.
		assertEquals("§aDu hast den namen von §cBob§6 geändert zu §aBobby\n", say(alice, "nick set &aBobby bob"));
		assertEquals("§aBobby", bob.getDisplayName());
		assertEquals("§cBob§a Aktiever nickname is §aBobby\n", say(alice, "nick check Bob"));
		assertEquals("§azurück gesetzt §cBob§anick.\n", say(alice, "nick reset Bob"));
		assertEquals("Bob", bob.getDisplayName());
		// Carl was never created, so the lookup gives null.
		assertEquals("§cnicht gefunden Carl!\n", say(alice, "nick set X Carl"));
		assertEquals("§cSpieler nicht gefunden Carl!\n", say(alice, "nick check Carl"));
	}

	@Test
	public void wrongUse() throws Exception {
		// Bob is not an operator, so the stub denies every permission: nothing is printed and his
		// name stays.
		assertEquals("", say(bob, "nick set X"));
		assertEquals("Bob", bob.getDisplayName());
		assertEquals("§cCorrect usage: /nick set <nick> (<player>)\n", say(alice, "nick set"));
		assertEquals(4, say(alice, "nick").split("\n").length);
		assertEquals("'/nick' can only be used by players!!\n", say(System.out::println, "nick"));
	}
}
