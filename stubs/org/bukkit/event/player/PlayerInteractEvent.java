// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerInteractEvent(Player player, String action) {
    public Player getPlayer() { return player; }
    public String getAction() { return action; }
}
