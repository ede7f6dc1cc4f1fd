// Example: plays the game's part for the mod.
package net.galvevel.betterxp;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent.XpChange;
import net.minecraftforge.eventbus.EventBus;

public class Play
{
    public static void main(String[] args) throws ReflectiveOperationException
    {
        System.out.println(play());
    }

    /**
     * Posts XP changes before and during death, then the death and the respawn, and reports what
     * the handlers changed.
     */
    static String play() throws ReflectiveOperationException
    {
        EventBus bus = new EventBus(BetterXP.class);
        Player player = new Player();
        // Level 5, total 160: the respawned player should end with these.
        player.f_36078_ = 5;
        player.f_36079_ = 160;
        XpChange alive = new XpChange(player);
        bus.post(alive);
        // Zero health makes m_21224_ true, so the next change comes while the player is dying.
        player.health = 0;
        XpChange dying = new XpChange(player);
        bus.post(dying);
        bus.post(new LivingDeathEvent(player));
        Player respawned = new Player();
        // Shares only the UUID with the dead player; its experience starts at zero.
        respawned.uuid = player.uuid;
        bus.post(new PlayerEvent.PlayerRespawnEvent(respawned));
        // Orbs is false once a handler has called m_217045_.
        return "canceled alive " + alive.canceled + ", dying " + dying.canceled + "; orbs "
                + !player.skipDropExperience + "; level " + respawned.f_36078_ + ", total " + respawned.f_36079_;
    }
}
