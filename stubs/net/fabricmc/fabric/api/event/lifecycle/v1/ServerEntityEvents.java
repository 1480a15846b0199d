// Stand-in for Fabric API's server entity events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public final class ServerEntityEvents {
    public static final Event ENTITY_LOAD = new Event();

    public interface Load {
        void onLoad(Entity entity, ServerLevel level);
    }

    /**
     * A plain list here, without the listener phases Fabric's Event supports.
     */
    public static class Event extends ArrayList<Load> {
        public void register(Load listener) {
            add(listener);
        }

        public Load invoker() {
            return (entity, level) -> forEach(listener -> listener.onLoad(entity, level));
        }
    }
}
