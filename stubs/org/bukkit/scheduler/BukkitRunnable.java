// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Allows rescheduling, unlike Bukkit, which throws once already scheduled.
     */
    public void runTask(JavaPlugin plugin) { Bukkit.getScheduler().runTaskLater(plugin, this, 1); }
}
