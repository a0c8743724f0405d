/*
 * Checks, over 20000 mobs per kind, which attributes, health, effects and gear the mod gives each
 * kind, which particles mark the variants and what the mobs drop. Every test runs mobs through
 * Example.live on a fresh ServerLevel and hands the dead mobs to assertKind. assertKind groups
 * them by their full state, requires that between 1% and 20% are not plain, and checks each
 * particle and drop. The mod is constructed once, in the static block, before any test runs.
 */
package com.talnora.skeletonweapons;

import static com.talnora.skeletonweapons.example.Example.live;
import static java.util.stream.Collectors.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.item.enchantment.Enchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.particles.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class SkeletonWeaponsModTest {
    static final int N = 20000;
    static final List<?> PLAIN = List.of(Map.of(), 20.0F, List.of(), Map.of());

    static {
        new SkeletonWeaponsMod();
    }

    /**
     * Both bounds are strict and use integer division: with of = 20000 the count must lie between
     * 201 and 3999.
     */
    static void assertFew(long count, long of) {
        assertTrue(of / 100 < count && count < of / 5);
    }

    // Returns the drops of a kind that wears nothing.
    static long assertKind(Supplier<LivingEntity> kind, float maxHealth, ParticleOptions particle, Set<?> states,
            Object... enchantments) throws Exception {
        var level = new ServerLevel();
        var deaths = live(kind, N, level);
        var mobs = deaths.stream().map(death -> death.getEntity()).toList();
        // The gear part keeps only each slot's item, so enchanted and plain copies of one weapon
        // fall into the same state.
        var counts = mobs.stream().collect(groupingBy(mob -> List.of(mob.attributes, mob.health, mob.effects,
                mob.equipment.entrySet().stream().collect(toMap(Map.Entry::getKey, slot -> slot.getValue().m_41720_()))), counting()));
        assertEquals(states, counts.keySet());
        assertFew(N - counts.get(PLAIN), N);
        long variants = mobs.stream().filter(mob -> mob.m_21233_() == maxHealth).count();
        // Variants are the mobs whose max health equals maxHealth, and each must send one burst of
        // 2 particles one block above its spot; a maxHealth of 0 matches no mob, so skeletons must
        // send none.
        assertEquals(Collections.nCopies((int) variants, new ServerLevel.Sent(particle, 1, 3, 3, 2, 0.3, 0.5, 0.3, 0.01)), level.particles);
        var gear = mobs.stream().flatMap(mob -> mob.equipment.values().stream()).toList();
        long drops = 0;
        for (var death : deaths)
            for (var drop : death.getDrops()) {
                drops++;
                // A bare mob may drop only f_42545_; a geared mob's drop must equal one of its
                // stacks but be a different object.
                assertTrue(drop.level() == level && drop.x() == 1 && drop.y() == 2 && drop.z() == 3 && (gear.isEmpty() ? drop.item().m_41720_() == f_42545_
                        : death.getEntity().equipment.values().stream().anyMatch(stack -> stack != drop.item() && stack.equals(drop.item()))));
            }
        var enchanted = gear.stream().map(stack -> stack.enchantments()).filter(map -> !map.isEmpty()).toList();
        assertEquals(Set.of(enchantments), Set.copyOf(enchanted));
        // Kinds without gear return their drop count; geared kinds must drop and enchant only a
        // few of their stacks.
        if (gear.isEmpty()) return drops;
        assertFew(drops, gear.size());
        assertFew(enchanted.size(), gear.size());
        return 0;
    }

    static List<?> armed(Object weapon) {
        return List.of(Map.of(), 20.0F, List.of(), Map.of(MAINHAND, weapon));
    }

    @Test
    void skeletonsAreSometimesArmedAndDropTheirWeapons() throws Exception {
        Object[] levels = {Map.of(f_44986_, 1), Map.of(f_44986_, 2)};
        assertKind(Skeleton::new, 0, null, Set.of(PLAIN, armed(f_42385_), armed(f_42386_)), levels);
        assertKind(WitherSkeleton::new, 0, null, Set.of(PLAIN, armed(f_42411_)), levels);
    }

    @Test
    void zombiesAreArmoredOrFastAndDropTheirArmor() throws Exception {
        assertKind(Zombie::new, 8.0F, ParticleTypes.f_123806_, Set.of(PLAIN,
                List.of(Map.of(f_22276_, 30.0), 30.0F, List.of(), Map.of(FEET, f_42471_, LEGS, f_42470_, CHEST, f_42469_, HEAD, f_42468_)),
                List.of(Map.of(f_22276_, 8.0, f_22279_, 0.34), 8.0F, List.of(new MobEffectInstance(MobEffects.f_19596_, Integer.MAX_VALUE, 0)), Map.of())),
                Map.of(f_44965_, 1), Map.of(f_44965_, 2), Map.of(f_44965_, 3));
        // Every zombie keeps an empty attribute map when its level is a plain Object.
        assertTrue(live(Zombie::new, N, new Object()).stream().allMatch(death -> death.getEntity().attributes.isEmpty())); // a client level
    }

    @Test
    void creepersAndEndermenGetTheirVariantsAndEndermenDropItems() throws Exception {
        assertEquals(0, assertKind(Creeper::new, 30.0F, ParticleTypes.f_123762_, Set.of(PLAIN, List.of(Map.of(f_22276_, 30.0, f_22279_, 0.3), 30.0F, List.of(), Map.of()))));
        assertFew(assertKind(EnderMan::new, 12.0F, new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.75f), 0.75f),
                Set.of(PLAIN, List.of(Map.of(f_22276_, 12.0, f_22281_, 18.0), 12.0F, List.of(), Map.of()))), N);
    }
}
