/*
 * Sets the plugin up on enable: writes a default config.yml when none exists, binds both command
 * names to the team chat executor, then copies the configured strings into public static fields
 * that the executor reads. & colour codes become § codes once here.
 */
package de.ralvenor.teamchat.main;

import de.ralvenor.teamchat.aux.TeamChatCommand;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static String permission = "";
	public static String prefix = "";
	public static String nopermission = "";
	public static String missingarguments = "";
	public static String teamchat = "";
	public static File config = new File("plugins/TeamChat/", "config.yml");
	/**
	 * Loaded when the class initializes, before onEnable runs; createConfig fills and saves this
	 * object only when the file is absent.
	 */
	public static FileConfiguration configcfg = YamlConfiguration.loadConfiguration(config);	
	@Override
	public void onEnable() {
		if(!this.getDataFolder().exists()){
			this.getDataFolder().mkdir();
		}
		createConfig();
		register();
		permission = getConfig().getString("Permission").replace("&", "§");
		prefix = getConfig().getString("Prefix").replace("&", "§");
		nopermission = getConfig().getString("noPermission").replace("&", "§");
		missingarguments = getConfig().getString("Missing-Arguments").replace("&", "§");
		// The prefix, already converted, is inserted first, so the default template becomes
		// "§7[§eTeamChat§7] §e[name] §7- §e[msg]", leaving [name] and [msg] for the executor.
		teamchat = getConfig().getString("TeamChat").replace("[prefix]", prefix).replace("&", "§");
	}
	
	public void register() {
		getCommand("tc").setExecutor(new TeamChatCommand());
		getCommand("teamchat").setExecutor(new TeamChatCommand());
	}
	public void createConfig() {
	    if(!config.exists()) {
	    	try {
				config.createNewFile();
				configcfg.set("Permission", "team.teamchat");
				configcfg.set("noPermission", "&cYou don't have permission to do this.");
				configcfg.set("Missing-Arguments", "&7/tc");
				configcfg.set("Prefix", "&7[&eTeamChat&7] ");
				configcfg.set("TeamChat", "[prefix]&e[name] &7- &e[msg]");
				configcfg.save(config);
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}
}
