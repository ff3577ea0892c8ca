// Stand-in for the Bukkit API's Player: online once made; only an operator has permissions.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private String displayName;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
		displayName = name;
		Bukkit.players.put(name.toLowerCase(), this);
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		// Ignores the node: operators pass every check, others none; Bukkit consults permission
		// settings.
		return op;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
