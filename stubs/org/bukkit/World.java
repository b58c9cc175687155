// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;

public class World {
    private final List<Player> players = new ArrayList<>();

    public List<Player> getPlayers() { return players; }
    /**
     * Plays nothing in this stub, unlike Bukkit.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {}
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {}
}
