// The host's part: loads the mod and runs 2000 mobs of each kind through a server level.
package com.talnora.skeletonweapons.example;

import static java.util.stream.Collectors.*;

import java.util.*;
import java.util.function.Supplier;
import com.talnora.skeletonweapons.SkeletonWeaponsMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.*;

/**
 * Runs five mob kinds, 2000 each, through whatever the mod put on the shared bus and prints one
 * summary line per kind.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Built once, before any event is posted, so nothing it registers misses an event.
        new SkeletonWeaponsMod();
        for (var kind : List.<Supplier<LivingEntity>>of(Skeleton::new, WitherSkeleton::new, Zombie::new, Creeper::new, EnderMan::new)) {
            // A fresh level per kind keeps the particle totals from adding up across kinds.
            var level = new ServerLevel();
            var deaths = live(kind, 2000, level);
            var mobs = deaths.stream().map(LivingDropsEvent::getEntity).toList();
            // Groups mobs by max health, occupied slots and effect count, for example "20.0 [] 0"
            // for a bare mob; the TreeMap sorts these keys as strings.
            System.out.printf("%s: %s, %d enchanted, %d particles, %d drops%n", kind.get().getClass().getSimpleName(),
                    new TreeMap<>(mobs.stream().collect(groupingBy(mob -> mob.m_21233_() + " " + mob.equipment.keySet() + " " + mob.effects.size(), counting()))),
                    mobs.stream().flatMap(mob -> mob.equipment.values().stream()).filter(stack -> !stack.enchantments().isEmpty()).count(),
                    level.particles.stream().mapToInt(ServerLevel.Sent::count).sum(), deaths.stream().mapToInt(death -> death.getDrops().size()).sum());
        }
    }

    // n mobs join the level at (1, 2, 3), are reloaded, tick and die, and their drops join it, all through the bus.
    public static List<LivingDropsEvent> live(Supplier<LivingEntity> kind, int n, Object level) throws Exception {
        var bus = MinecraftForge.EVENT_BUS;
        var deaths = new ArrayList<LivingDropsEvent>();
        for (int i = 0; i < n; i++) {
            var mob = kind.get();
            mob.level = level;
            mob.x = 1;
            mob.y = 2;
            mob.z = 3;
            // Posted twice, first as a new spawn and then as loaded from disk, so a handler sees
            // the same mob in both cases.
            bus.post(new EntityJoinLevelEvent(mob, false));
            bus.post(new EntityJoinLevelEvent(mob, true));
            bus.post(new LivingEvent.LivingTickEvent(mob));
            // The drop list starts empty and is stored before posting, so handlers can fill it and
            // the caller reads it afterwards.
            deaths.add(new LivingDropsEvent(mob, new ArrayList<>()));
            bus.post(deaths.get(i));
            for (var drop : deaths.get(i).getDrops()) bus.post(new EntityJoinLevelEvent(drop, false));
        }
        // One event per mob, in creation order.
        return deaths;
    }
}
