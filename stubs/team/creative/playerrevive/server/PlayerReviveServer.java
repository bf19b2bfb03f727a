// Stand-in for PlayerRevive's server side: one bleeding state per player.
package team.creative.playerrevive.server;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;
import team.creative.playerrevive.api.IBleeding;

public final class PlayerReviveServer {
	private static final Set<UUID> BLED_OUT = new HashSet<>();

	public static IBleeding getBleeding(ServerPlayer player) {
		return new IBleeding() {
			public boolean bledOut() { return BLED_OUT.contains(player.getUUID()); }

			public void forceBledOut() { BLED_OUT.add(player.getUUID()); }
		};
	}
}
