// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    public static final List<ShapedRecipe> recipes = new ArrayList<>();
    private static final BukkitScheduler scheduler = new BukkitScheduler();

    public static PluginManager getPluginManager() { return new PluginManager(); }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }

    public static class PluginManager {
        /**
         * Registers nothing in this stub, unlike Bukkit, where the listener's handlers then
         * receive fired events.
         */
        public void registerEvents(Listener listener, JavaPlugin plugin) {}
    }

    public static class BukkitScheduler {
        private final Map<Long, List<Runnable>> tasks = new HashMap<>();
        private long tick;

        public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
            tasks.computeIfAbsent(tick + delay, t -> new ArrayList<>()).add(task);
        }

        public void performTicks(long ticks) {
            for (long end = tick + ticks; tick < end; ) {
                List<Runnable> due = tasks.remove(++tick);
                if (due != null) due.forEach(Runnable::run);
            }
        }
    }
}
