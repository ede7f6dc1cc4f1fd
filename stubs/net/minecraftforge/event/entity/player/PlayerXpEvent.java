// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerXpEvent
{
    public static class XpChange extends PlayerEvent
    {
        public boolean canceled;

        /**
         * Unlike Forge, takes no XP amount.
         */
        public XpChange(Player player)
        {
            super(player);
        }

        public void setCanceled(boolean canceled)
        {
            this.canceled = canceled;
        }
    }
}
