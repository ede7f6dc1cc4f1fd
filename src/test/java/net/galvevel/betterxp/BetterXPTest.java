/*
 * Checks the result Play reports after its death and respawn run: only the dying XP change is
 * canceled, no orbs drop, and experience is restored.
 */
package net.galvevel.betterxp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BetterXPTest
{
    @Test
    public void keepsExperienceThroughDeath() throws ReflectiveOperationException
    {
        assertEquals("canceled alive false, dying true; orbs false; level 5, total 160", Play.play());
    }
}
