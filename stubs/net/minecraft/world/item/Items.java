// Stand-in for Items.
package net.minecraft.world.item;

public class Items {
    /**
     * Fields are bare Objects and ArmorItems here, not the game's Item instances.
     */
    public static final Object f_42385_ = new Object(), f_42386_ = new Object(), f_42411_ = new Object(), f_42545_ = new Object(),
            f_42471_ = new ArmorItem(), f_42470_ = new ArmorItem(), f_42469_ = new ArmorItem(), f_42468_ = new ArmorItem();
}
