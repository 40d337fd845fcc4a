/*
 * Runs the plugin end to end against the stub server and checks what it printed and saved. It
 * writes a config into a VoteClick folder under a temporary plugins folder, then loads the plugin
 * class named in plugin.yml. It enables the plugin, sends a vote command from the console and from
 * a player with no permissions, and disables it.
 */
package me.josh.voteclick;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void enablesAnswersVoteAndDisables() throws Exception {
		File config = new File(folder.newFolder("VoteClick"), "config.yml");
		Files.writeString(config.toPath(), "First-Message: Vote!\n3: three\n1: one\n21: hidden\n");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		JavaPlugin plugin = JavaPlugin.load(folder.getRoot());
		plugin.onEnable();
		// The console here is a lambda that prints to the captured stream, and it holds every
		// permission through the stub's default.
		plugin.onCommand(System.out::println, () -> "vote", "vote", new String[0]);
		plugin.onCommand(new Player(), () -> "vote", "vote", new String[0]);
		plugin.onDisable();
		assertEquals("VoteClick Has been enabled!\u00a7e\u00a7lVote!\none\nThank you for voting!\nthree\n"
				+ "\u00a7cYou don't have permission to use this command\nVoteClick Has been disabled!", out.toString("UTF-8"));
		// Keys are read back as strings, so the dump quotes the numeric ones. Key 2 comes from the
		// bundled defaults and is added after the file's keys.
		assertEquals("First-Message: Vote!\n'3': three\n'1': one\n'21': hidden\n'2': Thank you for voting!\n",
				Files.readString(config.toPath()));
	}
}
