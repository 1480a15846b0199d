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
import org.junit.Test;

public class VillagersModTest {
    private static final String LOG = startLog();

    @Test
    public void modStartLogs() {
        assertTrue(LOG.contains("Villagers charge"));
    }

    @Test
    public void villagerGetsHiddenNameOthersAreLeftAlone() {
        Entity villager = load(new AbstractVillager() {
            @Override
            public RandomSource getRandom() {
                return bound -> bound / 2;
            }
        });
        assertEquals("Hohhaarum", villager.getCustomName().getString());
        assertFalse(villager.isCustomNameVisible());
        assertFalse(load(new Entity()).hasCustomName());
    }

    @Test
    public void namedVillagerKeepsNameHidden() {
        Entity villager = load(new AbstractVillager() {});
        var name = villager.getCustomName();
        villager.setCustomNameVisible(true);
        assertEquals(name, load(villager).getCustomName());
        assertFalse(villager.isCustomNameVisible());
    }

    @Test
    public void clientStartLogs() {
        assertTrue(LOG.contains("Villagers client"));
    }

    private static Entity load(Entity entity) {
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, new ServerLevel());
        return entity;
    }

    private static String startLog() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        new VillagersMod().onInitialize();
        new VillagersClient().onInitializeClient();
        System.setErr(err);
        return log.toString();
    }
}
