/*
 * Enabling binds /nick to a NickCommand and publishes the instance through getMain. setNick and
 * resetNick keep the stored entry and the display name in step, and the display name shows the
 * nick with &-codes turned into § colour codes.
 */
package de.rentevo;

import org.bukkit.ChatColor;
import org.bukkit.configuration.MemoryConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin: registers /nick and keeps each player's nick, as typed, under the player's UUID while
 * the server runs.
 */
public class Main extends JavaPlugin {

	private static Main main;

	private final MemoryConfiguration data = new MemoryConfiguration();

	@Override
	public void onEnable() {
		// getMain returns null until this runs.
		main = this;
		getCommand("nick").setExecutor(new NickCommand());
	}

	public static Main getMain() {
		return main;
	}

	public MemoryConfiguration getData() {
		return data;
	}

	public boolean hasNick(Player player) {
		return data.contains(player.getUniqueId().toString());
	}

	public void setNick(Player player, String nick) {
		data.set(player.getUniqueId().toString(), nick);
		player.setDisplayName(ChatColor.translateAlternateColorCodes('&', nick));
	}

	public void resetNick(Player player) {
		// A null value removes the key, so hasNick turns false.
		data.set(player.getUniqueId().toString(), null);
		player.setDisplayName(player.getName());
	}
}
