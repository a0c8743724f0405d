// Stand-in for ArmorItem.
package net.minecraft.world.item;

public class ArmorItem {}
