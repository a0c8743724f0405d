// Stand-in for Enchantments.
package net.minecraft.world.item.enchantment;

public enum Enchantments implements Enchantment { f_44965_, f_44986_ }
