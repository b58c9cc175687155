/*
 * Registers a craftable, specially named glowstone dust, and makes right-clicking it reveal nearby
 * invisible players by making them glow for a set time. onEnable reads the cooldown, radius and
 * glow length from config, registers the listener and adds the recipe. The use handler checks the
 * per-player cooldown, records the use and schedules a scan on the main thread. That scan sets
 * targets glowing and queues their reset. Two weak maps hold state shared across uses: last use
 * times, and which use last revealed each target.
 */
package com.example.invisibilitypowder;

import java.util.Map;
import java.util.WeakHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class InvisibilityPowderPlugin extends JavaPlugin implements Listener {

    /**
     * Value is the last successful use time in epoch milliseconds; weak keys let an entry drop
     * once its Player object is no longer referenced elsewhere.
     */
    private final Map<Player, Long> cooldowns = new WeakHashMap<>();
    /**
     * Maps each revealed target to the runnable that most recently revealed it, so older scheduled
     * resets can tell they are stale.
     */
    private final Map<Player, BukkitRunnable> latestReveals = new WeakHashMap<>();
    private int cooldownTime;
    private int powderRadius;
    private int glowDuration;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Config is in seconds; the default 60 becomes 60000 ms to compare against
        // currentTimeMillis.
        cooldownTime = getConfig().getInt("cooldown", 60) * 1000;
        powderRadius = getConfig().getInt("radius", 10);
        // Counted in server ticks because it is passed to runTaskLater; the default 100 is about
        // five seconds at 20 ticks per second.
        glowDuration = getConfig().getInt("glow-duration", 100);

        Bukkit.getPluginManager().registerEvents(this, this);
        addInvisibilityPowderRecipe();
    }

    @Override
    public void onDisable() {
        cooldowns.clear();
    }

    private void addInvisibilityPowderRecipe() {
        ItemStack invisibilityPowder = new ItemStack(Material.GLOWSTONE_DUST);
        ItemMeta meta = invisibilityPowder.getItemMeta();
        if (meta != null) {
            meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Порошок Разоблачения");
            // The enchantment plus the hidden-enchant flag gives the item its glint without a
            // listed enchantment; true skips level restrictions.
            meta.addEnchant(Enchantment.MENDING, 1, true);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            invisibilityPowder.setItemMeta(meta);
        }

        NamespacedKey key = new NamespacedKey(this, "invisibility_reveal_powder");
        ShapedRecipe recipe = new ShapedRecipe(key, invisibilityPowder);
        recipe.shape(
                " D ",
                "DGD",
                " D "
        );
        recipe.setIngredient('D', Material.DIAMOND);
        recipe.setIngredient('G', Material.GLOWSTONE_DUST);

        Bukkit.addRecipe(recipe);
    }

    @EventHandler
    public void onPlayerUsePowder(PlayerInteractEvent event) {
        // Substring match lets both RIGHT_CLICK_AIR and RIGHT_CLICK_BLOCK through.
        if (!event.getAction().toString().contains("RIGHT_CLICK")) return;
        // Skips the off-hand copy of the event so one click is handled once.
        if (event.getHand() != EquipmentSlot.HAND) return;

        Player player = event.getPlayer();
        ItemStack item = player.getInventory().getItemInMainHand();

        if (item.getType() == Material.GLOWSTONE_DUST && item.hasItemMeta()) {
            ItemMeta meta = item.getItemMeta();
            if (meta != null && meta.hasDisplayName() && meta.getDisplayName().equals(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Порошок Разоблачения")) {

                long currentTime = System.currentTimeMillis();
                if (cooldowns.containsKey(player)) {
                    // Example: last use at 1000, cooldown 60000, now 31000 gives 30000 ms, shown
                    // as 30 seconds; integer division shows 0 when under a second remains.
                    long timeLeft = (cooldowns.get(player) + cooldownTime) - currentTime;
                    if (timeLeft > 0) {
                        player.sendMessage(ChatColor.RED + "Вы сможете использовать порошок снова через " + (timeLeft / 1000) + " секунд.");
                        return;
                    }
                }

                cooldowns.put(player, currentTime);

                player.sendMessage(ChatColor.GREEN + "Вы использовали " + ChatColor.LIGHT_PURPLE + "Порошок Разоблачения" + ChatColor.GREEN + "!");

                player.getWorld().playSound(player.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 1.0F, 0.5F);
                player.getWorld().spawnParticle(Particle.CLOUD, player.getLocation(), 100, 1, 1, 1, 0.5);
                player.getWorld().spawnParticle(Particle.GLOW, player.getLocation(), 50, 1, 1, 1, 0.5);

                // runTask runs the scan on the main thread on a later tick.
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        for (Player target : player.getWorld().getPlayers()) {
                            if (!target.equals(player) && target.hasPotionEffect(PotionEffectType.INVISIBILITY)) {
                                // Inclusive check, so a target exactly powderRadius blocks away is
                                // revealed.
                                if (target.getLocation().distance(player.getLocation()) <= powderRadius) {
                                    target.setGlowing(true);
                                    target.getWorld().spawnParticle(Particle.GLOW, target.getLocation(), 30, 0.5, 0.5, 0.5, 0.1);
                                    // The reset clears glowing only if no later use has revealed the target since.
                                    latestReveals.put(target, this);
                                    Bukkit.getScheduler().runTaskLater(InvisibilityPowderPlugin.this, () -> {
                                        // Example: use A at tick 0 and use B at tick 50 both
                                        // reveal a target; at tick 100 A's reset finds B mapped
                                        // and leaves the glow, and B's reset clears it at tick
                                        // 150.
                                        if (latestReveals.remove(target, this)) target.setGlowing(false);
                                    }, glowDuration);
                                }
                            }
                        }
                    }
                }.runTask(this);

                // One item is consumed only on a use that passes the cooldown; rejected clicks
                // return earlier and keep the stack.
                item.setAmount(item.getAmount() - 1);
            }
        }
    }
}
