/*
 * Drives the plugin through the stub server. Each test may write config.yml into a temporary data
 * folder, then enables the plugin, takes the last recipe registered and puts that recipe's result,
 * set to two items, in the user's main hand. Uses go straight to the interact handler. Scheduled
 * tasks run only when a test advances ticks.
 */
package com.example.invisibilitypowder;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class InvisibilityPowderPluginTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final InvisibilityPowderPlugin plugin = new InvisibilityPowderPlugin();
    private final World world = new World();
    private final Player user = new Player(world, 0, 64, 0);
    private ShapedRecipe recipe;

    private void enable() {
        plugin.dataFolder = folder.getRoot();
        plugin.onEnable();
        // The plugin's recipe is the last one added, because Bukkit.recipes is static and keeps
        // recipes from earlier enables.
        recipe = Bukkit.recipes.get(Bukkit.recipes.size() - 1);
        recipe.result.setAmount(2);
        user.getInventory().mainHand = recipe.result;
    }

    private void use(String action) {
        plugin.onPlayerUsePowder(new PlayerInteractEvent(user, action, EquipmentSlot.HAND));
    }

    private void tick(long ticks) {
        Bukkit.getScheduler().performTicks(ticks);
    }

    @Test
    public void powderRevealsInvisiblePlayersWithinConfiguredRadius() throws Exception {
        Files.writeString(folder.newFile("config.yml").toPath(), "cooldown: 0\nradius: 3\nglow-duration: 20\n");
        enable();
        assertArrayEquals(new String[] {" D ", "DGD", " D "}, recipe.rows);
        Player near = new Player(world, 3, 64, 0), far = new Player(world, 4, 64, 0);
        near.invisible = far.invisible = user.invisible = true;
        use("RIGHT_CLICK_BLOCK");
        tick(1);
        // Radius 3 is inclusive: near, at distance 3, glows; far, at 4, does not; and the user is
        // not revealed.
        assertTrue(near.glowing && !far.glowing && !user.glowing);
        tick(10);
        use("RIGHT_CLICK_AIR");
        // The second use at tick 11 must keep near glowing through tick 31, and the glow ends at
        // tick 32.
        tick(20);
        assertTrue(near.glowing);
        tick(1);
        assertFalse(near.glowing);
    }

    @Test
    public void cooldownRefusesSecondUseUntilDisabled() {
        enable();
        use("RIGHT_CLICK_AIR");
        use("RIGHT_CLICK_AIR");
        assertTrue(user.messages.get(1).matches(".*(59|60) секунд."));
        use("LEFT_CLICK_AIR");
        assertEquals(2, user.messages.size());
        // Two items started in hand, so one use was consumed; the refused use and the left click
        // took none.
        assertEquals(1, recipe.result.getAmount());
        plugin.onDisable();
        use("RIGHT_CLICK_AIR");
        assertEquals(0, recipe.result.getAmount());
    }
}
