// Bukkit API stand-in; main is a stand-in server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private static final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public File getDataFolder() {
		return new File("plugins", (String) description.get("name"));
	}

	public YamlConfiguration getConfig() {
		// Rereads the file on each call, while Bukkit caches it until reloadConfig.
		return YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
	}

	public Command getCommand(String name) {
		if (!((Map<?, ?>) description.get("commands")).containsKey(name)) {
			return null;
		}
		return commands.computeIfAbsent(name, n -> new Command());
	}

	/**
	 * Not in Bukkit: reads lines as join name perms, or sender command args.
	 */
	public static void main(String[] args) throws Exception {
		new File("plugins").mkdir();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			if (words[0].equals("join")) {
				Bukkit.getOnlinePlayers().add(new Player(words[1], Arrays.asList(rest)));
				continue;
			}
			CommandSender sender = new CommandSender() {
			};
			for (Player player : Bukkit.getOnlinePlayers()) {
				if (player.getName().equals(words[0])) {
					sender = player;
				}
			}
			plugin.getCommand(words[1]).execute(sender, words[1], rest);
		}
	}
}
