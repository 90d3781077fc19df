// Stand-in for RPGInventory's ItemManager.
package ru.endlesscode.rpginventory.item;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

public class ItemManager
{
    private static final Map<String, ItemStack> CUSTOM_ITEMS = new HashMap<>();

    public static void init()
    {
        CUSTOM_ITEMS.clear();
    }

    private static void tryToAddItem(String name, ConfigurationSection config)
    {
        String[] texture = config.getString("texture").split(":");
        ItemStack item = new ItemStack(Material.valueOf(texture[0]));
        item.getItemMeta().setCustomModelData(texture.length > 1 ? Integer.valueOf(texture[1]) : null);
        CUSTOM_ITEMS.put(name, item);
    }

    public static ItemStack getItem(String name)
    {
        return CUSTOM_ITEMS.get(name);
    }
}
