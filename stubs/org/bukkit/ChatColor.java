// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    GREEN("§a"), RED("§c"), LIGHT_PURPLE("§d"), BOLD("§l");

    private final String code;

    ChatColor(String code) { this.code = code; }

    @Override
    public String toString() { return code; }
}
