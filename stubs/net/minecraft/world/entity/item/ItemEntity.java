// Stand-in for ItemEntity.
package net.minecraft.world.entity.item;

/**
 * A plain record here, not an entity as in the game.
 */
public record ItemEntity(Object level, double x, double y, double z, net.minecraft.world.item.ItemStack item) {}
