// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
	YELLOW('e'), BOLD('l'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
