// Stand-in for ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;

/**
 * The game's ServerLevel has no particles list; this stub only records each call there.
 */
public class ServerLevel {
    public record Sent(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}

    public final List<Sent> particles = new ArrayList<>();

    public void m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Sent(type, x, y, z, count, dx, dy, dz, speed));
    }
}
