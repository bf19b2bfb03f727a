// Stand-in for NeoForge's player tick events.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class PlayerTickEvent {
	public static class Pre extends PlayerEvent {
		public Pre(Entity entity) { super(entity); }
	}
}
