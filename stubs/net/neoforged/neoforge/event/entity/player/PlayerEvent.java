// Stand-in for NeoForge's player events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public class PlayerEvent extends Event {
	private final Entity entity;

	/**
	 * Takes any Entity; NeoForge's player events take a Player.
	 */
	public PlayerEvent(Entity entity) { this.entity = entity; }

	public Entity getEntity() { return this.entity; }

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(Entity entity) { super(entity); }
	}

	public static class PlayerLoggedOutEvent extends PlayerEvent {
		public PlayerLoggedOutEvent(Entity entity) { super(entity); }
	}
}
