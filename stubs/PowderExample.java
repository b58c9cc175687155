// Example that plays the server's part.
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import com.example.invisibilitypowder.InvisibilityPowderPlugin;

public class PowderExample {
    public static void main(String[] args) {
        InvisibilityPowderPlugin plugin = new InvisibilityPowderPlugin();
        plugin.dataFolder = new java.io.File("plugins/InvisibilityPowder");
        plugin.onEnable();
        World world = new World();
        Player user = new Player(world, 0, 64, 0), near = new Player(world, 5, 64, 0);
        near.invisible = true;
        user.getInventory().mainHand = Bukkit.recipes.get(0).result;
        for (long ticks : new long[] {1, 1, 100}) {
            plugin.onPlayerUsePowder(new PlayerInteractEvent(user, "RIGHT_CLICK_AIR", org.bukkit.inventory.EquipmentSlot.HAND));
            Bukkit.getScheduler().performTicks(ticks);
            System.out.println(user.messages.remove(0) + " | near glowing: " + near.glowing);
        }
    }
}
