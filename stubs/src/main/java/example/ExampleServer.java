// Stand-in for a Minecraft 1.20.1 dedicated server; not the real thing. One short example: an overworld with a few
// villagers, a sheep and a survival player, ticked while the player places a diamond block, rings a bell and hits a
// villager. Run it with the loader stand-in as its Java agent, so the mod is joined as Fabric joins it.
package example;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1472;
import net.minecraft.class_1646;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3709;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_8111;

public final class ExampleServer {
    private ExampleServer() {
    }

    public static void main(String[] args) {
        class_3218 world = new class_3218(class_1937.OVERWORLD);
        world.setTimeOfDay(6000);
        class_1646 master = villager(world, "master villager (level 5, 250 xp)", 3, 0);
        master.setVillagerData(new class_3850(class_3852.FARMER, 5));
        master.setExperience(250);
        villager(world, "baby villager", -3, 0).setBaby(true);
        class_1646 jobless = villager(world, "jobless villager", 0, 3);
        class_1472 sheep = world.spawnEntity(new class_1472(class_1299.SHEEP, world));
        sheep.setPosition(0, 64, -3);
        class_3222 player = world.spawnEntity(new class_3222(world));
        player.setPosition(0, 64, 0);
        System.out.println("[example] a survival player at " + player.method_24515() + ", a sheep at " + sheep.method_24515());

        ticks(world, 110);
        class_2338 diamond = new class_2338(1, 64, 1);
        System.out.println("[example] tick " + world.method_8510() + ": the player places a diamond block at " + diamond);
        new class_1747(class_2246.field_10201).method_7708(new class_1750(world, player, diamond), class_2246.field_10201.getDefaultState());

        ticks(world, 110);
        class_2338 bell = new class_2338(-1, 64, 1);
        world.setBlockState(bell, class_2246.BELL.getDefaultState());
        System.out.println("[example] tick " + world.method_8510() + ": the player rings a bell at " + bell);
        ((class_3709) class_2246.BELL).method_17026(player, world, bell, class_2350.NORTH);

        ticks(world, 110);
        System.out.println("[example] tick " + world.method_8510() + ": the player hits the jobless villager");
        jobless.method_5643(new class_1282(class_8111.PLAYER_ATTACK, player), 1.0F);
        ticks(world, 110);
    }

    private static class_1646 villager(class_3218 world, String who, int x, int z) {
        class_1646 villager = world.spawnEntity(new class_1646(class_1299.VILLAGER, world));
        villager.setPosition(x, 64, z);
        System.out.println("[example] a " + who + " at " + villager.method_24515());
        return villager;
    }

    private static void ticks(class_3218 world, int count) {
        for (int i = 0; i < count; i++) world.tick();
    }
}
