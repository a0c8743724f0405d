// Stand-in for ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * As a record, stacks are equal by item and enchantments, unlike the game's ItemStack, which keeps
 * identity equality.
 */
public record ItemStack(Object m_41720_, Map<Enchantment, Integer> enchantments) {
    public ItemStack(Object item) { this(item, new HashMap<>()); }

    public boolean m_41619_() { return m_41720_ == null; }

    public ItemStack m_41777_() { return new ItemStack(m_41720_, new HashMap<>(enchantments)); }
}
