// Stand-in for Minecraft's Entity, looking along +z.
package net.minecraft.world.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.*;

/**
 * Box and eye height are fixed; m_19907_ ignores fluids, hitting a block only when blockDistance
 * is set and within range.
 */
public class Entity {
    private final String name;
    public final Vec3 position;
    public boolean spectator;
    private float xRot;

    public Entity(String name, Vec3 position) { this.name = name; this.position = position; }
    public String m_5446_() { return name; }
    public boolean m_5833_() { return spectator; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float pitch) { xRot = pitch; }
    public AABB m_20191_() { return new AABB(position.x() - 0.3, position.y(), position.z() - 0.3, position.x() + 0.3, position.y() + 1.8, position.z() + 0.3); }
    public Vec3 m_146892_() { return position.m_82549_(new Vec3(0, 1.62, 0)); }
    public Vec3 m_20252_(float partialTick) { return new Vec3(0, 0, 1); }

    public HitResult m_19907_(double range, float partialTick, boolean fluids) {
        Double block = Minecraft.m_91087_().blockDistance;
        boolean hit = block != null && block <= range;
        return new HitResult(hit ? HitResult.Type.BLOCK : HitResult.Type.MISS, m_146892_().m_82549_(m_20252_(partialTick).m_82490_(hit ? block : range)));
    }
}
