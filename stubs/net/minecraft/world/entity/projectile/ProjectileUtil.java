// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

/**
 * Ignores to; picks the nearest entity whose box meets the area, measured to its feet.
 */
public class ProjectileUtil {
    public static EntityHitResult m_37287_(Entity looker, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double maxDistanceSquared) {
        Entity nearest = null;
        for (Entity entity : Minecraft.m_91087_().f_91073_) {
            double distanceSquared = Math.pow(from.m_82554_(entity.position), 2);
            if (entity != looker && entity.m_20191_().intersects(area) && filter.test(entity) && distanceSquared < maxDistanceSquared) {
                nearest = entity;
                maxDistanceSquared = distanceSquared;
            }
        }
        return nearest == null ? null : new EntityHitResult(nearest);
    }
}
