// Stand-in for the Bukkit API's Player: it prints what it is sent.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final List<String> permissions;

	public Player(String... permissions) {
		this.permissions = List.of(permissions);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
