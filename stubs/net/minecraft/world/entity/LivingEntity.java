// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

/**
 * Health, max health and armor stay fixed after construction.
 */
public class LivingEntity extends Entity {
    public float f_20883_, f_20884_, f_20885_, f_20886_;
    private final float health, maxHealth;
    private final int armor;

    public LivingEntity(String name, Vec3 position, float health, float maxHealth, int armor) {
        super(name, position);
        this.health = health;
        this.maxHealth = maxHealth;
        this.armor = armor;
    }

    public float m_21223_() { return health; }
    public float m_21233_() { return maxHealth; }
    public int m_21230_() { return armor; }
}
