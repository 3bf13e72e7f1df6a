// Stand-in for the Minecraft client.
package net.minecraft.client;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

/**
 * blockDistance, not in the game, fakes looked-at blocks.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final List<Entity> f_91073_ = new ArrayList<>();
    public final LivingEntity f_91074_ = new LivingEntity("Player", new Vec3(0, 0, 0), 20, 20, 0);
    public final Object f_91062_ = new Object();
    public Double blockDistance;

    public static Minecraft m_91087_() { return INSTANCE; }
}
