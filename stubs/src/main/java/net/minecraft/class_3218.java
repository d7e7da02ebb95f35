// Stand-in for Minecraft 1.20.1's ServerWorld (class_3218), with the dedicated server's world tick; not the real class.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 {
    public class_3218(class_5321 key) {
        super(key);
    }

    /** One server tick: time and time of day advance by one, then END_WORLD_TICK fires for this world. */
    public void tick() {
        time++;
        timeOfDay++;
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }

    /** getPlayers */
    public List<class_3222> method_18456() {
        return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
    }

    /** iterateEntities */
    public Iterable<class_1297> method_27909() {
        return List.copyOf(entities);
    }
}
