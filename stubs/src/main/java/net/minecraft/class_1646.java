// Stand-in for Minecraft 1.20.1's VillagerEntity (class_1646), with MerchantEntity (class_3988), Merchant (class_1915) and VillagerDataContainer (class_3851) folded in; not the real class.
package net.minecraft;

public class class_1646 extends class_1308 {
    private class_3850 villagerData = new class_3850(class_3852.field_17051, 1);
    private int experience;
    private int headRollingTimeLeft;

    public class_1646(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void setVillagerData(class_3850 villagerData) {
        this.villagerData = villagerData;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getHeadRollingTimeLeft() {
        return headRollingTimeLeft;
    }

    /** getVillagerData */
    public class_3850 method_7231() {
        return villagerData;
    }

    /** getExperience */
    public int method_19269() {
        return experience;
    }

    /** setHeadRollingTimeLeft */
    public void method_20507(int ticks) {
        headRollingTimeLeft = ticks;
    }

    /** afterUsing: the trade's rewards are the host's, none here. */
    public void method_18008(class_1914 offer) {
    }

    /** interactMob: the trade screen is the client's; the interaction counts. */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.SUCCESS;
    }
}
