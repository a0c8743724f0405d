// Stand-in for LivingDropsEvent.
package net.minecraftforge.event.entity.living;

import java.util.Collection;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;

/**
 * Unlike Forge's event, it carries no damage source, looting level or recent-hit flag.
 */
public record LivingDropsEvent(LivingEntity getEntity, Collection<ItemEntity> getDrops) {}
