/*
 * Client-side entry point that only logs a startup message through the shared mod logger.
 */
package fr.zalvilio.villagers.client;

import fr.zalvilio.villagers.VillagersMod;

import net.fabricmc.api.ClientModInitializer;

public class VillagersClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        VillagersMod.LOGGER.info("Villagers client initialise.");
    }
}
