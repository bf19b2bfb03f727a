// Stand-in for Minecraft's damage types, by name.
package net.minecraft.world.damagesource;

public final class DamageTypes {
	public static final String GENERIC_KILL = "generic_kill";

	public record DamageSource(String type) {
		public boolean is(String type) { return this.type.equals(type); }
	}
}
