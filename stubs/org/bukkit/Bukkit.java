// Stand-in for the Bukkit API's Bukkit and for a Minecraft server: loads the plugin that plugin.yml
// names and hands it the command lines read from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	public static final Map<String, Player> players = new HashMap<>();
	public static final Map<String, Command> commands = new HashMap<>();

	public static Player getPlayer(String name) {
		// Exact names only, any case; Bukkit also accepts a name prefix.
		return players.get(name.toLowerCase());
	}

	public static void load() throws Exception {
		Map<String, Object> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) plugin.get("commands")).keySet()) {
			commands.put((String) name, new Command((String) name));
		}
		((JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance()).onEnable();
	}

	public static void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Sends only "/label"; Bukkit sends the command's usage text, with <command> replaced
			// by the label.
			sender.sendMessage("/" + words[0]);
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		for (String arg : args) {
			new Player(arg.split(":")[0], arg.endsWith(":op"));
		}
		CommandSender console = message -> System.out.println("[console] " + message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] parts = line.split(" /", 2);
			dispatch(parts[0].equals("console") ? console : getPlayer(parts[0]), parts[1]);
		}
	}
}
