// Stand-in for Minecraft 1.20.1's World (class_1937), with WorldAccess (class_1936), EntityView (class_1924) and BlockRenderView (class_1920) folded in; not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    public static final class_5321 OVERWORLD = new class_5321("overworld");
    /** NETHER */
    public static final class_5321 field_25180 = new class_5321("the_nether");
    /** END */
    public static final class_5321 field_25181 = new class_5321("the_end");

    /** One call of playSound, as it was made. */
    public record PlayedSound(class_3414 sound, class_2338 pos, class_3419 category, float volume, float pitch) {
    }

    public final List<PlayedSound> playedSounds = new ArrayList<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, Integer> blockLight = new HashMap<>();
    private final class_5321 key;
    protected long time, timeOfDay;
    private boolean raining, thundering;

    protected class_1937(class_5321 key) {
        this.key = key;
    }

    public <T extends class_1297> T spawnEntity(T entity) {
        entities.add(entity);
        return entity;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeOfDay(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    public void setBlockLight(class_2338 pos, int level) {
        blockLight.put(pos, level);
    }

    /** Sets the block; refused outside the build height, -64 to 319. */
    public boolean setBlockState(class_2338 pos, class_2680 state) {
        // The same bounds hold for every world here, while Minecraft takes them from the
        // dimension, so the Nether and the End only allow 0 to 255.
        if (pos.y() < -64 || pos.y() >= 320) return false;
        blocks.put(pos, state);
        return true;
    }

    public class_2680 getBlockState(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.getDefaultState());
    }

    /** getEntitiesByClass */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** getOtherEntities */
    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return method_8390(class_1297.class, box, entity -> entity != except);
    }

    /** getClosestPlayer: the nearest player within maxDistance of the entity, or null. */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 closest = null;
        // Minecraft treats a negative maxDistance as no limit; here it is squared into a positive
        // limit, so -1 only finds players within 1 block.
        double best = maxDistance * maxDistance;
        for (class_1297 e : entities) {
            double dx = e.method_23317() - entity.method_23317();
            double dy = e.method_23318() - entity.method_23318();
            double dz = e.method_23321() - entity.method_23321();
            double d = dx * dx + dy * dy + dz * dz;
            // Minecraft's version skips spectators; the stub has no such check.
            if (e instanceof class_1657 player && d <= best) {
                closest = player;
                best = d;
            }
        }
        return closest;
    }

    /** playSound: recorded and printed, one line a call. */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The excepted player is ignored, while a Minecraft server world sends the sound to every
        // nearby player except that one.
        playedSounds.add(new PlayedSound(sound, pos, category, volume, pitch));
        System.out.println("[sound] " + sound + " at " + pos + " volume " + volume + " pitch " + pitch);
    }

    /** getLightLevel: block light is 0 where nothing lights it. */
    public int method_8314(class_1944 type, class_2338 pos) {
        // The light type is ignored and sky light is never counted, while Minecraft returns the
        // level of the type asked for.
        return blockLight.getOrDefault(pos, 0);
    }

    /** isRaining */
    public boolean method_8419() {
        return raining;
    }

    /** getTime */
    public long method_8510() {
        return time;
    }

    /** getTimeOfDay */
    public long method_8532() {
        return timeOfDay;
    }

    /** isThundering */
    public boolean method_8546() {
        return thundering;
    }

    /** getRegistryKey */
    public class_5321 method_27983() {
        return key;
    }
}
