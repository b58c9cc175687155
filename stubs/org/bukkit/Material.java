// Bukkit API stand-in.
package org.bukkit;

public enum Material { GLOWSTONE_DUST, DIAMOND }
