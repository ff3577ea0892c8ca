/*
 * Handles the /nick command for players. With no arguments it prints a help menu. Otherwise the
 * first argument picks set, check or reset, and the argument count picks whether the sender or a
 * named online player is the target. Storage is delegated to the shared Main instance through
 * setNick, hasNick and resetNick, while check reads the stored value from Main's data keyed by the
 * player's UUID string. Every path returns true, so Bukkit never prints the command's usage text.
 */
package de.rentevo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NickCommand implements CommandExecutor {

	/**
	 * Built once per executor and prepended to every reply, so all messages share the
	 * gray-bracketed purple tag.
	 */
	String prefix = ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "Nick" + ChatColor.GRAY + "] ";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase("nick")) {
			// The cast below needs a Player, so other senders get a notice and stop here.
			if (!(sender instanceof Player)) {

				sender.sendMessage("'/nick' can only be used by players!!");

				return true;
			}
			// Command Logic
			Player player = (Player) sender;
			// Checked first so that args[0] is never read from an empty array.
			if (args.length == 0) {
				player.sendMessage(prefix + ChatColor.GREEN + "Hilfe Menu:");
				player.sendMessage(prefix + ChatColor.AQUA + "/nick set (<player>) " + ChatColor.GRAY + "- "
						+ ChatColor.GREEN + "Setze einen Neuen namen für dich/anderen Spieler");
				player.sendMessage(prefix + ChatColor.AQUA + "/nick check (<player>) " + ChatColor.GRAY + "- "
						+ ChatColor.GREEN + "Überprüfe ob der Spieler einen Nickname hat");
				player.sendMessage(prefix + ChatColor.AQUA + "/nick reset (<player>) " + ChatColor.GRAY + "- "
						+ ChatColor.GREEN + "Lösche deine Nickname");

			} else if (args[0].equalsIgnoreCase("set")) {

				// The argument count decides the target: 2 means the sender, 3 means the player
				// named in args[2], and any other count does nothing. For example, "/nick set
				// &aBob Alex" sets Alex's nick.
				if (args.length == 1) {

					player.sendMessage(
							prefix + ChatColor.RED + "Correct usage: /nick set <nick> (<player>)");

					return true;
				} else if (args.length == 2) {
					// Without the permission or op status, no message is sent and the command just
					// ends.
					if (player.hasPermission("nick.nick") || player.isOp()) {

						Main.getMain().setNick(player, args[1]);

						// The raw text with '&' codes goes to setNick, and only this echo
						// translates them, so &6Max shows as a gold Max.
						player.sendMessage(prefix + ChatColor.GREEN + "Du hast deinen namen geändert zu: "
								+ ChatColor.GOLD + ChatColor.translateAlternateColorCodes('&', args[1]));
					}
				} else if (args.length == 3) {
					if (player.hasPermission("nick.nick.other") || player.isOp()) {

						// Bukkit.getPlayer matches an online player by name and returns null when
						// none is found, hence the check below.
						Player target = Bukkit.getPlayer(args[2]);

						if (target != null) {

							Main.getMain().setNick(target, args[1]);

							player.sendMessage(prefix + ChatColor.GREEN + "Du hast den namen von " + ChatColor.RED
									+ target.getName() + ChatColor.GOLD + " geändert zu "
									+ ChatColor.translateAlternateColorCodes('&', args[1]));
						} else {

							player.sendMessage(prefix + ChatColor.RED + "nicht gefunden " + args[2] + "!");
						}
					}
				}
			} else if (args[0].equalsIgnoreCase("check")) {
				if (args.length == 1) {
					// Only the nick.check permission is tested here, with no op fallback.
					if (player.hasPermission("nick.check")) {

						// hasNick is checked first, so the data lookup by UUID string is only
						// reached when a nick is stored.
						if (Main.getMain().hasNick(player)) {

							player.sendMessage(
									prefix + ChatColor.GREEN + "Dein Aktiever nickname ist " + ChatColor.translateAlternateColorCodes('&', Main.getMain().getData().getString(player.getUniqueId().toString())));
						} else {

							player.sendMessage(prefix + ChatColor.GREEN + "Du Hast keinen Aktieven Nickname.");
						}
					}

				} else if (args.length == 2) {

					if (player.hasPermission("nick.check.other")) {
						Player target = Bukkit.getPlayer(args[1]);

						if (target != null) {

							if (Main.getMain().hasNick(target)) {

								player.sendMessage(prefix + ChatColor.RED + target.getName() + ChatColor.GREEN
										+ " Aktiever nickname is "
																+ ChatColor.translateAlternateColorCodes('&', Main.getMain().getData().getString(target.getUniqueId().toString())));
							} else {

								player.sendMessage(prefix + ChatColor.RED + target.getName() + ChatColor.GREEN
										+ " Der Spieler hat keinen Aktiven Nickname.");
							}
						} else {
							player.sendMessage(prefix + ChatColor.RED + "Spieler nicht gefunden "
									+ args[1] + "!");
						}
					}
				}
			} else if (args[0].equalsIgnoreCase("reset")) {
				if(args.length == 1) {
					if (player.hasPermission("nick.reset")) {

						// resetNick is only called when a nick exists, so a player without one
						// gets an error message instead.
						if (Main.getMain().hasNick(player)) {

							Main.getMain().resetNick(player);
							player.sendMessage(prefix + ChatColor.GREEN+"Nickname gelöscht.");

						} else {
							player.sendMessage(prefix + ChatColor.RED+"Du hast keinen Nickname.");
						}
					}
				}else if(args.length ==2) {
					if (player.hasPermission("nick.reset.other")) {
						
						Player target = Bukkit.getPlayer(args[1]);

						if (target != null) {

							if (Main.getMain().hasNick(target)) {

								Main.getMain().resetNick(target);
								
								player.sendMessage(prefix + ChatColor.GREEN+ "zurück gesetzt " + ChatColor.RED + target.getName() + ChatColor.GREEN +"nick.");

							} else {
								player.sendMessage(prefix + ChatColor.RED + target.getName() + ChatColor.GREEN+" Der Spieler hat keinen Nickname.");
							}
						} else {
							player.sendMessage(prefix + ChatColor.RED + "Spieler nicht gefunden " + args[1] + "!");
						}
					}
				}
			}
		}
		return true;
	}
}
