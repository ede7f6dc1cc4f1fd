/*
 * Carries each player's experience across death through a static map keyed by the m_20148_ value.
 * When a Player dies, the values of f_36079_, f_36078_ and f_36080_ are stored in that map, and
 * m_217045_ is called afterwards. On respawn, the stored values are written back to the same
 * fields and the entry is dropped. Experience change events are cancelled whenever m_21224_ is
 * true for the entity.
 */
package net.galvevel.betterxp;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod("betterxp")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BetterXP
{
    // Experience saved at death, restored on respawn
    private static final HashMap<UUID, XpData> storedExperience = new HashMap<>();

    private static class XpData
    {
        final int totalExperience, experienceLevel;
        final float experienceProgress;

        XpData(int total, int level, float progress)
        {
            totalExperience = total;
            experienceLevel = level;
            experienceProgress = progress;
        }
    }

    @SubscribeEvent
    public static void init(final FMLCommonSetupEvent event)
    {
        new BetterXP();
    }

    @Mod.EventBusSubscriber
    private static class BetterXPForgeBusEvents
    {
        @SubscribeEvent
        public static void serverLoad(final ServerStartingEvent event)
        {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void clientLoad(final FMLClientSetupEvent event)
        {
        }

        // No experience changes while the player is dying
        @SubscribeEvent
        public static void onXpChange(final PlayerXpEvent.XpChange event)
        {
            // Only the event's own entity is checked; every other change passes through untouched.
            if (event.getEntity().m_21224_())
                event.setCanceled(true);
        }

        @SubscribeEvent
        public static void onPlayerDeath(final LivingDeathEvent event)
        {
            if (event.getEntity() instanceof Player player) {
                // The snapshot is taken before m_217045_ runs. A put for an existing id replaces
                // the old snapshot, so two deaths before a respawn keep only the later values.
                storedExperience.put(player.m_20148_(), new XpData(player.f_36079_, player.f_36078_, player.f_36080_));
                player.m_217045_();
            }
        }

        @SubscribeEvent
        public static void onPlayerRespawn(final PlayerEvent.PlayerRespawnEvent event)
        {
            Player player = event.getEntity();
            UUID playerID = player.m_20148_();
            // A respawn with no stored entry leaves the player's fields as they are.
            if (storedExperience.containsKey(playerID)) {
                XpData data = storedExperience.get(playerID);
                player.f_36079_ = data.totalExperience;
                player.f_36078_ = data.experienceLevel;
                player.f_36080_ = data.experienceProgress;
                // Removing the entry means each snapshot is restored at most once.
                storedExperience.remove(playerID);
            }
        }
    }
}
