// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;

public class Entity {
    private Component customName;
    private boolean customNameVisible;

    /**
     * A new random source each call; Minecraft keeps one per entity.
     */
    public RandomSource getRandom() {
        return RandomSource.create();
    }

    public boolean hasCustomName() {
        return customName != null;
    }

    public Component getCustomName() {
        return customName;
    }

    public void setCustomName(Component name) {
        customName = name;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean visible) {
        customNameVisible = visible;
    }
}
