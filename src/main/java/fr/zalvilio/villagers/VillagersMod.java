/*
 * Gives each villager-type entity a hidden, generated custom name when it loads on the server. The
 * load listener passes every entity to nameVillager, which ignores non-villagers and hides the
 * name tag of villagers that already have a name. Otherwise createVillagerName builds a name from
 * the fixed word arrays, using the villager's own random source.
 */
package fr.zalvilio.villagers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.villager.AbstractVillager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VillagersMod implements ModInitializer {
    public static final String MOD_ID = "villagers";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static final String[] NAME_STARTS = {
        "Huh", "Hum", "Hu", "Huw", "Hem", "Him", "Hah", "Hoh", "Hur", "Mhm", "Mhu", "Wuh", "Wum", "Wuw"
    };
    private static final String[] NAME_MIDDLES = {
        "hu", "hum", "huw", "wuh", "wum", "mhu", "haa", "hee", "hii", "hoo", "uwu", "uhu"
    };
    private static final String[] NAME_ENDS = {
        "huh", "hum", "huw", "wum", "wuw", "mum", "mur", "rum", "rah", "reh", "roh", "wu", "uwu", "uhu"
    };
    private static final String[] HONOR_WORDS = {
        "Elder", "Trader", "Farmer", "Mason", "Fisher", "Shepherd", "Cleric", "Smith",
        "Cartographer", "Librarian", "Butcher", "Fletcher", "Armorer", "Toolsmith", "Leatherworker"
    };
    private static final String[] FAMILY_WORDS = {
        "of Hum", "of Huh", "of Huwuw", "of Hrrum", "of Wuwu", "of Hoom",
        "the Humming", "the Huh-Sayer", "the Huwuw-Keeper", "the Emerald-Hum", "the Bell-Huh", "the Trade-Hum"
    };

    @Override
    public void onInitialize() {
        // Fires for every entity the server loads, so nameVillager must filter by type itself.
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> nameVillager(entity));
        LOGGER.info("Villagers charge avec des noms hum/huh/huwuw.");
    }

    private static void nameVillager(Entity entity) {
        if (!(entity instanceof AbstractVillager villager)) {
            return;
        }

        // An existing name is kept, so a villager that already has one is not renamed on later
        // loads; only its tag is hidden.
        if (villager.hasCustomName()) {
            villager.setCustomNameVisible(false);
            return;
        }

        villager.setCustomName(Component.literal(createVillagerName(villager.getRandom())));
        villager.setCustomNameVisible(false);
    }

    private static String createVillagerName(RandomSource random) {
        // Half of the rolls (0 and 1) give one start-plus-end word such as "Hum"+"rah" = "Humrah".
        // A quarter (2) inserts one middle, as in "Huhhurum". The rest (3) give two words, such as
        // "Wuh mum".
        String name = switch (random.nextInt(4)) {
            case 0, 1 -> randomNameWord(random, 0);
            case 2 -> randomNameWord(random, 1);
            default -> randomElement(random, NAME_STARTS) + " " + randomElement(random, NAME_ENDS);
        };

        // A one-in-twelve title and a one-in-fifteen suffix are rolled independently, so both can
        // apply, as in "Elder Humrah of Hoom".
        if (random.nextInt(12) == 0) {
            name = randomElement(random, HONOR_WORDS) + " " + name;
        }
        if (random.nextInt(15) == 0) {
            name = name + " " + randomElement(random, FAMILY_WORDS);
        }

        return name;
    }

    /**
     * The word is a start, then middleCount middles, then an end.
     */
    private static String randomNameWord(RandomSource random, int middleCount) {
        StringBuilder name = new StringBuilder(randomElement(random, NAME_STARTS));
        for (int i = 0; i < middleCount; i++) {
            name.append(randomElement(random, NAME_MIDDLES));
        }
        name.append(randomElement(random, NAME_ENDS));
        return name.toString();
    }

    /**
     * Picks uniformly; values must be non-empty.
     */
    private static String randomElement(RandomSource random, String[] values) {
        return values[random.nextInt(values.length)];
    }
}
