// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import java.util.UUID;

public interface Entity {
	UUID getUUID();
}
