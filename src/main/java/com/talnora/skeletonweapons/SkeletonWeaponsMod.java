/*
 * Randomly changes some mobs as they first join a server world by giving them gear, new attribute
 * values or an effect, then adds extra drops when they die and emits particles around the changed
 * ones every tick. The spawn and tick handlers keep no shared record of which mobs were changed.
 * The tick handler spots changed zombies, creepers and endermen only by comparing m_21233_() with
 * the numbers written at spawn (8.0, 30.0, 12.0), so those constants must change together. One
 * static Random drives every roll.
 */
package com.talnora.skeletonweapons;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod("skeletonweapons")
public class SkeletonWeaponsMod {
    public SkeletonWeaponsMod() {
        // Registering this instance, not the class, is what lets the non-static @SubscribeEvent
        // methods below receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * A single generator shared by all handlers and by maybeEnchant.
     */
    private static final Random random = new Random();

    @SubscribeEvent
    public void onEntitySpawn(EntityJoinLevelEvent event) {
        // Entities that are not living, reloaded or on a client are ignored.
        if (!(event.getEntity() instanceof LivingEntity entity) || event.loadedFromDisk() || !(entity.m_9236_() instanceof ServerLevel)) return;

        // A 7.5% roll per qualifying skeleton. nextBoolean then picks either item with even odds.
        if (entity instanceof Skeleton && random.nextDouble() < 0.075) {
            ItemStack weapon = new ItemStack(random.nextBoolean() ? Items.f_42385_ : Items.f_42386_);
            maybeEnchant(weapon);
            entity.m_8061_(EquipmentSlot.MAINHAND, weapon);
        }
        // Each check is a separate if with its own roll, so an entity matching more than one type
        // would get every roll it qualifies for.
        if (entity instanceof WitherSkeleton && random.nextDouble() < 0.075) {
            ItemStack bow = new ItemStack(Items.f_42411_);
            maybeEnchant(bow);
            entity.m_8061_(EquipmentSlot.MAINHAND, bow);
        }
        // The else-if makes a second draw only when the first misses, so the fast variant's real
        // chance is 0.96 × 0.07 = 0.0672, not 7%.
        if (entity instanceof Zombie zombie){
            if (random.nextDouble() < 0.04) {
                zombie.m_21051_(Attributes.f_22276_).m_22100_(30.0);
                zombie.m_21153_(30.0F);
                // The piece order here must match the enum order used below. Reordering either one
                // puts pieces into the wrong slots.
                ItemStack[] armor = {
                        new ItemStack(Items.f_42471_),
                        new ItemStack(Items.f_42470_),
                        new ItemStack(Items.f_42469_),
                        new ItemStack(Items.f_42468_) };
                // Offset by 2 skips the two hand slots, so armor goes feet to head
                for (int i = 0; i < armor.length; i++) {
                    maybeEnchant(armor[i]);
                    zombie.m_8061_(EquipmentSlot.values()[i + 2], armor[i]);
                }
            } else if (random.nextDouble() < 0.07) {
                zombie.m_21051_(Attributes.f_22279_).m_22100_(0.34);
                // The tick handler looks for 8.0 to show this variant's particles, so changing it
                // here alone stops the particles.
                zombie.m_21051_(Attributes.f_22276_).m_22100_(8.0);
                zombie.m_21153_(8.0F);
                // Integer.MAX_VALUE as the duration keeps the effect on for the mob's whole life
                // in practice. Amplifier 0 is the lowest level.
                zombie.m_7292_(new MobEffectInstance(MobEffects.f_19596_, Integer.MAX_VALUE, 0));
            }
        }
        if (entity instanceof Creeper creeper && random.nextDouble() < 0.05) {
            creeper.m_21051_(Attributes.f_22279_).m_22100_(0.3);
            // The value 30.0 is the one the tick handler checks for creepers.
            creeper.m_21051_(Attributes.f_22276_).m_22100_(30.0);
            creeper.m_21153_(30.0F);
        }
        if (entity instanceof EnderMan enderman && random.nextDouble() < 0.05) {
            enderman.m_21051_(Attributes.f_22276_).m_22100_(12.0);
            enderman.m_21153_(12.0F);
            enderman.m_21051_(Attributes.f_22281_).m_22100_(18.0);
        }
    }

    @SubscribeEvent
    public void onEntityDeath(LivingDropsEvent event) {
        // Runs only at death and only adds to the event's drop list. It never removes the normal
        // drops.
        LivingEntity entity = event.getEntity();

        if (entity instanceof Skeleton || entity instanceof WitherSkeleton || entity instanceof Zombie) {
            ItemStack held = entity.m_21205_();
            // Empty hands are skipped, so a mob with nothing held never adds an empty stack. Each
            // mob gets one 8.5% roll.
            if (!held.m_41619_() && random.nextDouble() < 0.085) {
                event.getDrops().add(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), held.m_41777_()));
            }

            // Only zombies roll for worn gear, once per armor-type slot at 8.5% each and
            // independent of the held-item roll. A zombie with all four pieces gets four separate
            // rolls.
            if (entity instanceof Zombie) {
                for (EquipmentSlot slot : EquipmentSlot.values()) {
                    if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                        ItemStack armor = entity.m_6844_(slot);
                        if (!armor.m_41619_() && random.nextDouble() < 0.085) {
                            event.getDrops().add(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), armor.m_41777_()));
                        }
                    }
                }
            }
        }

        // A flat 15% extra drop, independent of how the enderman spawned.
        if (entity instanceof EnderMan && random.nextDouble() < 0.15) {
            event.getDrops().add(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42545_)));
        }
    }

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();

        // Client-side ticks return here, and the pattern binding gives the server level the
        // particle call needs.
        if (!(entity.m_9236_() instanceof ServerLevel level)) return;

        // Special variants are recognised by the max health they were given on spawn
        if (entity instanceof Zombie && entity.m_21233_() == 8.0F) {
            spawnLoopParticles(level, entity, ParticleTypes.f_123806_);
        } else if (entity instanceof Creeper && entity.m_21233_() == 30.0F) {
            spawnLoopParticles(level, entity, ParticleTypes.f_123762_);
        } else if (entity instanceof EnderMan && entity.m_21233_() == 12.0F) {
            // The vector is an RGB color (full red, no green, 0.75 blue) and 0.75 is the particle
            // size. A new options object is built on every tick.
            DustParticleOptions purpleDust = new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.75f), 0.75f);
            spawnLoopParticles(level, entity, purpleDust);
        }
    }

    /**
     * Called once per tick for each marked mob, so the small count of 2 keeps the particle load
     * low. The +1.0 lifts the origin above the mob's base position.
     */
    private void spawnLoopParticles(ServerLevel level, LivingEntity entity, ParticleOptions particle) {
        level.m_8767_(particle,
                entity.m_20185_(),
                entity.m_20186_() + 1.0,
                entity.m_20189_(),
                2, 0.3, 0.5, 0.3, 0.01
        );
    }

    /**
     * Only 3% of stacks get anything. Armor gets one enchantment at level 1–3 (nextInt(3) gives
     * 0–2), and any other item gets a different one at level 1–2. The map is built fresh each time
     * and applied to the stack in place.
     */
    private void maybeEnchant(ItemStack stack) {
        if (random.nextDouble() < 0.03) {
            Map<Enchantment, Integer> enchantments = new HashMap<>();
            if (stack.m_41720_() instanceof ArmorItem) {
                enchantments.put(Enchantments.f_44965_, 1 + random.nextInt(3));
            } else {
                enchantments.put(Enchantments.f_44986_, 1 + random.nextInt(2));
            }
            EnchantmentHelper.m_44865_(enchantments, stack);
        }
    }
}
