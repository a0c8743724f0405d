// Stand-in for MobEffects.
package net.minecraft.world.effect;

public enum MobEffects { f_19596_ }
