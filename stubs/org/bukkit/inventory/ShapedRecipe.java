// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.*;

public class ShapedRecipe {
    public final ItemStack result;
    public String[] rows;

    public ShapedRecipe(NamespacedKey key, ItemStack result) { this.result = result; }

    public void shape(String... rows) { this.rows = rows; }
    /**
     * Records no ingredient in this stub.
     */
    public void setIngredient(char key, Material material) {}
}
