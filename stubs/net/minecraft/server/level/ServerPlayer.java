// Stand-in for Minecraft's server player, in a world that is hardcore or not.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.world.entity.Entity;

public record ServerPlayer(UUID getUUID, GameProfile getGameProfile, Level level) implements Entity {
	public ServerPlayer(String name, boolean hardcore) {
		// Each new name gets a random UUID here, unlike Minecraft, where a player's UUID comes
		// from its game profile.
		this(UUID.randomUUID(), new GameProfile(name), new Level(new LevelData(hardcore)));
	}

	public record GameProfile(String name) {
	}

	public record Level(LevelData getLevelData) {
	}

	public record LevelData(boolean isHardcore) {
	}
}
