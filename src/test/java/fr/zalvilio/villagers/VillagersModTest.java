/*
 * Feeds entities through the server entity-load event to check three things: villagers get a name
 * that is hidden on each load and kept across loads, fixed random rolls yield fixed names, and
 * client startup writes to standard error.
 */
package fr.zalvilio.villagers;

import static org.junit.Assert.*;

import fr.zalvilio.villagers.client.VillagersClient;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import org.junit.BeforeClass;
import org.junit.Test;

public class VillagersModTest {
    @BeforeClass
    public static void start() {
        // Runs once before all tests; load() only reaches listeners registered by this point.
        new VillagersMod().onInitialize();
    }

    @Test
    public void villagersGetHiddenNamesAndKeepThem() {
        Entity villager = new AbstractVillager() {};
        villager.setCustomNameVisible(true);
        var name = load(villager).getCustomName();
        assertFalse(villager.isCustomNameVisible());
        // The name is shown again so that the second load must hide it again.
        villager.setCustomNameVisible(true);
        assertEquals(name, load(villager).getCustomName());
        assertFalse(villager.isCustomNameVisible());
        assertFalse(load(new Entity()).hasCustomName());
    }

    @Test
    public void namesFollowTheRolls() {
        // Each roll answers every nextInt call: 0 gives the lowest choice, bound/2 the middle and
        // bound-1 the highest.
        assertEquals("Elder Huhhuh of Hum", name(bound -> 0));
        assertEquals("Hohhaarum", name(bound -> bound / 2));
        assertEquals("Wuw uhu", name(bound -> bound - 1));
    }

    @Test
    public void clientStartLogs() {
        PrintStream err = System.err;
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        new VillagersClient().onInitializeClient();
        System.setErr(err);
        assertTrue(log.toString().contains("Villagers client"));
    }

    private static Entity load(Entity entity) {
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, new ServerLevel());
        return entity;
    }

    private static String name(RandomSource rolls) {
        // Overriding getRandom makes the naming draw from the given rolls.
        return load(new AbstractVillager() {
            @Override
            public RandomSource getRandom() {
                return rolls;
            }
        }).getCustomName().getString();
    }
}
