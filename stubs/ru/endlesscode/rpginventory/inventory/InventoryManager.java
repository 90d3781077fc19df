// Stand-in for RPGInventory's InventoryManager.
package ru.endlesscode.rpginventory.inventory;

import java.util.logging.Logger;

import org.bukkit.entity.Player;

public class InventoryManager
{
    /**
     * The stub only logs the player's name and loads no inventory.
     */
    public static void loadPlayerInventory(Player player)
    {
        Logger.getLogger("RPGInventory").info("Loaded inventory of " + player.getName());
    }
}
