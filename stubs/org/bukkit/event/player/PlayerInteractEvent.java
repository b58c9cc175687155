// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Action is a string here, not Bukkit's Action enum.
 */
public record PlayerInteractEvent(Player player, String action, EquipmentSlot hand) {
    public Player getPlayer() { return player; }
    public String getAction() { return action; }
    public EquipmentSlot getHand() { return hand; }
}
