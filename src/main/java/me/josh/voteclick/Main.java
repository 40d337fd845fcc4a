/*
 * A Bukkit plugin that loads its configuration on enable, writing the defaults to disk, then
 * answers the Vote command. It sends a bold yellow header from the First-Message key, then each
 * string stored under the keys "1" through "20" in numeric order. Senders without the
 * VoteClick.Use permission get a red refusal instead. onCommand reads the config field that
 * onEnable sets.
 */
package me.josh.voteclick;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Shared between onEnable, which assigns it, and onCommand, which reads every message key from
	 * it.
	 */
	FileConfiguration config;
	File cfile;

	@Override
	public void onEnable() {
		System.out.print("VoteClick Has been enabled!");
		config = getConfig();
		// Merging defaults in and then saving writes any default keys the file lacks to
		// config.yml.
		config.options().copyDefaults(true);
		saveConfig();
		cfile = new File(getDataFolder(), "config.yml");
	}

	@Override
	public void onDisable() {
		System.out.print("VoteClick Has been disabled!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("Vote")) {
			if (sender.hasPermission("VoteClick.Use")) {

				// If First-Message is absent, getString yields null and the concatenation sends
				// the text "null" after the formatting codes.
				sender.sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD
						+ (config.getString("First-Message")));
				// Absent keys are skipped, so gaps are allowed: with only "1" and "3" set, two
				// lines follow the header. Keys past "20" are never read.
				if (config.getString("1") != null) {
					sender.sendMessage(config.getString("1"));
				}
				if (config.getString("2") != null) {
					sender.sendMessage(config.getString("2"));
				}
				if (config.getString("3") != null) {
					sender.sendMessage(config.getString("3"));
				}
				if (config.getString("4") != null) {
					sender.sendMessage(config.getString("4"));
				}
				if (config.getString("5") != null) {
					sender.sendMessage(config.getString("5"));
				}
				if (config.getString("6") != null) {
					sender.sendMessage(config.getString("6"));
				}
				if (config.getString("7") != null) {
					sender.sendMessage(config.getString("7"));
				}
				if (config.getString("8") != null) {
					sender.sendMessage(config.getString("8"));
				}
				if (config.getString("9") != null) {
					sender.sendMessage(config.getString("9"));
				}
				if (config.getString("10") != null) {
					sender.sendMessage(config.getString("10"));
				}
				if (config.getString("11") != null) {
					sender.sendMessage(config.getString("11"));
				}
				if (config.getString("12") != null) {
					sender.sendMessage(config.getString("12"));
				}
				if (config.getString("13") != null) {
					sender.sendMessage(config.getString("13"));
				}
				if (config.getString("14") != null) {
					sender.sendMessage(config.getString("14"));
				}
				if (config.getString("15") != null) {
					sender.sendMessage(config.getString("15"));
				}
				if (config.getString("16") != null) {
					sender.sendMessage(config.getString("16"));
				}
				if (config.getString("17") != null) {
					sender.sendMessage(config.getString("17"));
				}
				if (config.getString("18") != null) {
					sender.sendMessage(config.getString("18"));
				}
				if (config.getString("19") != null) {
					sender.sendMessage(config.getString("19"));
				}
				if (config.getString("20") != null) {
					sender.sendMessage(config.getString("20"));
				}

			} else {
				sender.sendMessage(ChatColor.RED
						+ "You don't have permission to use this command");
			}
		}
		// True is returned in every case, including other command names, so Bukkit never shows the
		// command's usage text.
		return true;
	}
}
