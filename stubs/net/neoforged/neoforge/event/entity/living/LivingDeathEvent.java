// Stand-in for NeoForge's death event.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageTypes.DamageSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

/**
 * Cannot be cancelled here, unlike NeoForge's death event.
 */
public class LivingDeathEvent extends Event {
	private final Entity entity;
	private final DamageSource source;

	public LivingDeathEvent(Entity entity, DamageSource source) {
		this.entity = entity;
		this.source = source;
	}

	public Entity getEntity() { return this.entity; }

	public DamageSource getSource() { return this.source; }
}
