// Stand-in for the Better Revive API 1.0: the players the host marks downed, until epoch ms.
package de.selrivik.better_revive.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

public enum BetterReviveApi {
	REVIVES;

	private final Map<UUID, DownedSnapshot> downed = new HashMap<>();

	public static boolean isCompatible(int major) { return major == 1; }

	public static BetterReviveApi revives() { return REVIVES; }

	public Optional<DownedSnapshot> downedPlayer(UUID id) { return Optional.ofNullable(this.downed.get(id)); }

	public boolean isDowned(UUID id) { return this.downed.containsKey(id); }

	public void setDowned(UUID id, long expiresAtMs) { this.downed.put(id, new DownedSnapshot(expiresAtMs)); }

	public void clearDowned(UUID id) { this.downed.remove(id); }

	public record DownedSnapshot(long expiresAtMs) {
	}
}
