// Stand-in for the game with Fabric Loader.
package net.minecraft.client.main;

import fr.zalvilio.villagers.VillagersMod;
import fr.zalvilio.villagers.client.VillagersClient;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.villager.AbstractVillager;

public class Main {
    public static void main(String[] args) {
        // Calls both entrypoints directly, where Fabric Loader would find them through the mod's
        // metadata.
        new VillagersMod().onInitialize();
        new VillagersClient().onInitializeClient();
        for (String arg : args) {
            boolean named = arg.startsWith("villager=");
            Entity entity = named || arg.equals("villager") ? new AbstractVillager() {} : new Entity();
            if (named) {
                entity.setCustomName(Component.literal(arg.substring(9)));
                entity.setCustomNameVisible(true);
            }
            for (int load = 0; load < 2; load++) {
                ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, new ServerLevel());
                Component name = entity.getCustomName();
                System.out.println(arg + ": " + (name == null ? "-" : name.getString())
                        + (entity.isCustomNameVisible() ? " (shown)" : " (hidden)"));
            }
        }
    }
}
