// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class Player {
    public final List<String> messages = new ArrayList<>();
    public boolean invisible, glowing;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Location location;

    public Player(World world, double x, double y, double z) {
        location = new Location(world, x, y, z);
        world.getPlayers().add(this);
    }

    public PlayerInventory getInventory() { return inventory; }
    public World getWorld() { return location.world(); }
    public Location getLocation() { return location; }
    public void sendMessage(String message) { messages.add(message); }
    /**
     * Ignores the type and reports invisible for any effect, unlike Bukkit, which checks the given
     * effect.
     */
    public boolean hasPotionEffect(PotionEffectType type) { return invisible; }
    public void setGlowing(boolean glowing) { this.glowing = glowing; }

    public static class PlayerInventory {
        public ItemStack mainHand;

        public ItemStack getItemInMainHand() { return mainHand; }
    }
}
