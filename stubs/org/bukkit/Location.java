// Bukkit API stand-in.
package org.bukkit;

public record Location(World world, double x, double y, double z) {
    /**
     * Ignores the worlds, unlike Bukkit, which throws when they differ.
     */
    public double distance(Location other) { return Math.hypot(x - other.x, Math.hypot(y - other.y, z - other.z)); }
}
