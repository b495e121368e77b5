/*
 * Feeds scripted lines to JavaPlugin.main as standard input, then compares two things with
 * expected text: the messages players are sent, captured from standard output, and the config file
 * written to disk. Each test begins with no config file.
 */
package de.ralvenor.teamchat;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class TeamChatTest {
	private static final Path CONFIG = Path.of("plugins/TeamChat/config.yml");
	private static final String PREFIX = "§7[§eTeamChat§7] ";

	private static String start(String lines) throws Exception {
		// The online list is shared static state, so players left from an earlier run are dropped
		// here.
		Bukkit.getOnlinePlayers().clear();
		System.setIn(new ByteArrayInputStream(lines.getBytes(UTF_8)));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, UTF_8));
		JavaPlugin.main(null);
		System.setOut(console);
		return out.toString(UTF_8);
	}

	@Before
	public void firstStart() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void enableWritesDefaultsThenKeepsAnEditedConfig() throws Exception {
		start("");
		assertEquals("Permission: team.teamchat\nnoPermission: '&cYou don''t have permission to do this.'\nMissing-Arguments: '&7/tc'\n"
				+ "Prefix: '&7[&eTeamChat&7] '\nTeamChat: '[prefix]&e[name] &7- &e[msg]'\n", Files.readString(CONFIG));
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("team.teamchat", "staff"));
		// ann holds only staff, the edited permission, so she receives her own message.
		assertEquals("ann: " + PREFIX + "§eann §7- §ehi\n", start("join ann staff\nann tc hi"));
	}

	@Test
	public void teamMessageReachesEveryHolderOfThePermission() throws Exception {
		// bob's op gives him no permission, so only ann hears the message.
		assertEquals("ann: " + PREFIX + "§ebob §7- §ehi all\n", start("join ann team.teamchat\njoin bob op\njoin dan\nbob teamchat hi all"));
	}

	@Test
	public void refusals() throws Exception {
		// dan's refusal is followed by /tc because onCommand returned false, while the console
		// sender gets no output at all.
		assertEquals("dan: " + PREFIX + "§cYou don't have permission to do this.\ndan: /tc\nann: " + PREFIX + "§7/tc\n",
				start("join ann team.teamchat\njoin dan\ndan tc hi\nann tc\nconsole tc hi"));
	}
}
