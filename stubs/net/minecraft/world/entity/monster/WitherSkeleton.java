// Stand-in for WitherSkeleton.
package net.minecraft.world.entity.monster;

public class WitherSkeleton extends net.minecraft.world.entity.LivingEntity {}
