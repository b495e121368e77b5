// Bukkit API stand-in: messages go to standard output.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public record Player(String name, List<String> permissions) implements CommandSender {
	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Ops get no implied permissions here, unlike Bukkit.
		return permissions.contains(permission);
	}

	public boolean isOp() {
		return permissions.contains("op");
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
