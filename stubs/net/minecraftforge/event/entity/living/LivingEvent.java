// Stand-in for LivingEvent.
package net.minecraftforge.event.entity.living;

public class LivingEvent {
    /**
     * Not a subclass of LivingEvent here, unlike Forge.
     */
    public record LivingTickEvent(net.minecraft.world.entity.LivingEntity getEntity) {}
}
