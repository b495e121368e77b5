/*
 * Handles the team chat command: a player sender who holds the configured permission or is an
 * operator has the arguments joined and broadcast to online players with that permission,
 * formatted through the static template from Main.
 */
package de.ralvenor.teamchat.aux;

import de.ralvenor.teamchat.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class TeamChatCommand implements CommandExecutor {
	private static Main plugin;
	
	@Override
	public final boolean onCommand(CommandSender sender, Command command, final String label, final String[] args) {
		Player player;
		// Console and other non-player senders get false, which lets Bukkit print the command's
		// usage.
		if (!(sender instanceof Player)) {
        	return false;
        }
        player = (Player)sender;
        if(!player.hasPermission(Main.permission) && !player.isOp()) {
        	player.sendMessage(Main.prefix + Main.nopermission);
        	return false;
        }
		if(args.length > 0) {
        	String message = "";
        	// Joins the arguments with single spaces, so [hi, all] becomes "hi all".
        	for(int i = 0; i < args.length; i++) {
        		message += (i > 0 ? " " : "") + args[i];
        	}
        	// Deliver to every online player holding the team permission
        	for(Player all : Bukkit.getOnlinePlayers()) {
        		if(all.hasPermission(Main.permission)) { 
        			all.sendMessage(Main.teamchat.replace("[name]", player.getName()).replace("[msg]", message));
        		}
        	}
        } else {
        	player.sendMessage(Main.prefix + Main.missingarguments);
        }
		return true;
	}
}
