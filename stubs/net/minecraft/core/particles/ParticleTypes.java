// Stand-in for ParticleTypes.
package net.minecraft.core.particles;

public enum ParticleTypes implements ParticleOptions { f_123806_, f_123762_ }
