// Stand-in for DustParticleOptions.
package net.minecraft.core.particles;

/**
 * Scale is kept as given; the game clamps it to 0.01–4.
 */
public record DustParticleOptions(org.joml.Vector3f color, float scale) implements ParticleOptions {}
