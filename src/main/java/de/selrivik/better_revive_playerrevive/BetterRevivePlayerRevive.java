/*
 * Hands Better Revive's final deaths over to PlayerRevive. Each server player tick and login
 * records whether Better Revive reports the player as downed and when that state expires, and a
 * death asks the shared tracker whether it is final; if so, PlayerRevive's bleeding state is
 * forced to bled out. Logout forgets the player and server stop empties the tracker.
 */
package de.selrivik.better_revive_playerrevive;

import com.mojang.logging.LogUtils;

import de.selrivik.better_revive.api.BetterReviveApi;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.slf4j.Logger;

import team.creative.playerrevive.api.IBleeding;
import team.creative.playerrevive.server.PlayerReviveServer;

@Mod(BetterRevivePlayerRevive.MOD_ID)
public final class BetterRevivePlayerRevive {

	public static final String MOD_ID = "better_revive_playerrevive";

	private static final Logger LOGGER = LogUtils.getLogger();
	private static final BetterReviveHandoffTracker HANDOFFS = new BetterReviveHandoffTracker();

	public BetterRevivePlayerRevive() {
		// Mod loading fails here unless the installed API reports compatibility with major version
		// 1.
		if (!BetterReviveApi.isCompatible(1)) {
			throw new IllegalStateException(
				"Better Revive API 1.x is required, found 1.0"
			);
		}
		// Death and login listeners run at highest priority, before lower-priority listeners of
		// the same events.
		NeoForge.EVENT_BUS.addListener(EventPriority.HIGHEST, BetterRevivePlayerRevive::onLivingDeath);
		NeoForge.EVENT_BUS.addListener(EventPriority.HIGHEST, BetterRevivePlayerRevive::onPlayerLoggedIn);
		NeoForge.EVENT_BUS.addListener(BetterRevivePlayerRevive::onPlayerTick);
		NeoForge.EVENT_BUS.addListener(BetterRevivePlayerRevive::onPlayerLoggedOut);
		NeoForge.EVENT_BUS.addListener(BetterRevivePlayerRevive::onServerStopping);
		LOGGER.info("Loaded Better Revive X PlayerRevive against Better Revive API {}", "1.0");
	}

	private static void onPlayerTick(PlayerTickEvent.Pre event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			observeBetterReviveState(player);
		}
	}

	private static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			observeBetterReviveState(player);
		}
	}

	/**
	 * A present snapshot stores or refreshes the expiry, and an absent one drops the entry, so
	 * only players downed at their last observation can have a final death.
	 */
	private static void observeBetterReviveState(ServerPlayer player) {
		UUID playerId = player.getUUID();
		BetterReviveApi.revives()
			.downedPlayer(playerId)
			.ifPresentOrElse(
				snapshot -> HANDOFFS.observeDowned(playerId, snapshot.expiresAtMs()),
				() -> HANDOFFS.forget(playerId)
			);
	}

	private static void onLivingDeath(LivingDeathEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			UUID playerId = player.getUUID();
			boolean currentlyDowned = BetterReviveApi.revives().isDowned(playerId);
			boolean hardcore = player.level().getLevelData().isHardcore();
			boolean genericKill = event.getSource().is(DamageTypes.GENERIC_KILL);
			// The tracker removes the entry whenever the player is no longer downed; for example,
			// expiry 5000 and now 6000 outside hardcore returns true, and a repeat event returns
			// false.
			if (!HANDOFFS.consumeFinalDeath(playerId, currentlyDowned, hardcore, genericKill, System.currentTimeMillis()))
				return;

			IBleeding bleeding = PlayerReviveServer.getBleeding(player);
			// Forcing runs only when PlayerRevive does not already report the player as bled out.
			if (!bleeding.bledOut()) {
				bleeding.forceBledOut();
			}
			LOGGER.debug("Passing Better Revive final death through PlayerRevive for {}", player.getGameProfile().name());
		}
	}

	private static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		HANDOFFS.forget(event.getEntity().getUUID());
	}

	private static void onServerStopping(ServerStoppingEvent event) {
		HANDOFFS.clear();
	}

}
