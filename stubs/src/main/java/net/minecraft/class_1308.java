// Stand-in for Minecraft 1.20.1's MobEntity (class_1308), with PathAwareEntity, PassiveEntity and AnimalEntity folded in; not the real class.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
