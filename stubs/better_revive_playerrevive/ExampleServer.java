// Stand-in for the loader and the server: starts better_revive_playerrevive, posts stdin's events.
package better_revive_playerrevive;

import de.selrivik.better_revive.api.BetterReviveApi;
import de.selrivik.better_revive_playerrevive.BetterRevivePlayerRevive;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes.DamageSource;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import team.creative.playerrevive.server.PlayerReviveServer;

import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

public final class ExampleServer {

	public static void main(String[] args) {
		new BetterRevivePlayerRevive();
		Map<String, ServerPlayer> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.split(" ");
			try {
				ServerPlayer player = line.equals("stop") ? null : players.computeIfAbsent(words[1],
					name -> new ServerPlayer(name, args.length > 0 && args[0].equals("hardcore")));
				switch (words[0]) {
					case "login" -> EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
					case "logout" -> EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
					case "tick" -> EVENT_BUS.post(new PlayerTickEvent.Pre(player));
					case "down" -> BetterReviveApi.revives().setDowned(player.getUUID(), Long.parseLong(words[2]));
					case "up" -> BetterReviveApi.revives().clearDowned(player.getUUID());
					case "die" -> {
						EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource(words.length > 2 ? words[2] : "generic")));
						System.out.println(words[1] + " bled out: " + PlayerReviveServer.getBleeding(player).bledOut());
					}
					case "stop" -> EVENT_BUS.post(new ServerStoppingEvent());
					default -> throw new IllegalArgumentException();
				}
			} catch (RuntimeException e) {
				System.err.println("Unknown event: " + line);
			}
		}
	}
}
