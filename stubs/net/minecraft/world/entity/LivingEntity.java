// Stand-in for LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike the game's abstract LivingEntity, built with an entity type and a level, this stub is
 * concrete and takes no arguments.
 */
public class LivingEntity {
    public Object level;
    public double x, y, z;
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public final Map<Attributes, Double> attributes = new EnumMap<>(Attributes.class);
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public float health = 20.0F;

    public Object m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, new ItemStack(null)); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public AttributeInstance m_21051_(Attributes attribute) { return value -> attributes.put(attribute, value); }
    public float m_21233_() { return attributes.getOrDefault(Attributes.f_22276_, 20.0).floatValue(); }
    public void m_21153_(float health) { this.health = health; }
    public void m_7292_(MobEffectInstance effect) { effects.add(effect); }
}
