// Stand-in for the Bukkit API's ChatColor: the colours this plugin uses.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
				// Leaves the code letter's case; Bukkit lowercases it, so "&C" differs.
				chars[i] = '§';
			}
		}
		return new String(chars);
	}
}
