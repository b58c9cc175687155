// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private String displayName;

    public void setDisplayName(String name) { displayName = name; }
    public boolean hasDisplayName() { return displayName != null; }
    public String getDisplayName() { return displayName; }
    /**
     * Stores no enchantments or flags, unlike Bukkit.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {}
    public void addItemFlags(ItemFlag... flags) {}
}
