// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;

/**
 * Concrete with a no-argument constructor, unlike Minecraft's abstract Player.
 */
public class Player extends LivingEntity
{
    // Experience level, total and progress
    public int f_36078_, f_36079_;
    public float f_36080_;
    public UUID uuid = UUID.randomUUID();
    public float health = 20;
    public boolean skipDropExperience;

    // getUUID
    public UUID m_20148_()
    {
        return uuid;
    }

    // isDeadOrDying
    public boolean m_21224_()
    {
        return health <= 0;
    }

    public void m_217045_()
    {
        skipDropExperience = true;
    }
}
