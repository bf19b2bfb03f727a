package de.selrivik.better_revive_playerrevive;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Remembers, per player, when their downed timer ends, so a later death can be judged against the
 * downed state seen before it.
 */
final class BetterReviveHandoffTracker {

	private final Map<UUID, Long> expiresAtByPlayer = new HashMap<>();

	void observeDowned(UUID playerId, long expiresAtMs) {
		this.expiresAtByPlayer.put(playerId, expiresAtMs);
	}

	void forget(UUID playerId) {
		this.expiresAtByPlayer.remove(playerId);
	}

	// A death counts as final when a previously downed player is no longer downed and the
	// death was forced, happened in hardcore, or came after the downed timer ran out.
	boolean consumeFinalDeath(UUID playerId, boolean currentlyDowned, boolean hardcore, boolean genericKill, long nowMs) {
		Long expiresAtMs = this.expiresAtByPlayer.get(playerId);
		if (expiresAtMs == null || currentlyDowned)
			return false;

		// Removed before deciding, so each downed spell yields at most one final-death result,
		// even when it returns false.
		this.expiresAtByPlayer.remove(playerId);
		// A non-positive expiry never counts as timed out; only a forced kill or hardcore makes
		// that death final.
		return genericKill || hardcore || expiresAtMs > 0 && nowMs >= expiresAtMs;
	}

	void clear() {
		this.expiresAtByPlayer.clear();
	}

}
