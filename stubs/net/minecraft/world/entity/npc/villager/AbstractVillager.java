// Stand-in for Minecraft's villager base class.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.entity.Entity;

public abstract class AbstractVillager extends Entity {
}
