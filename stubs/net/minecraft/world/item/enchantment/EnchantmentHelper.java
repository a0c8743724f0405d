// Stand-in for EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.Map;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        // Merges into the stack's existing enchantments, whereas the game's method replaces the
        // whole enchantment list.
        stack.enchantments().putAll(enchantments);
    }
}
