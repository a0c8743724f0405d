// Stand-in for EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

public record EntityJoinLevelEvent(Object getEntity, boolean loadedFromDisk) {}
