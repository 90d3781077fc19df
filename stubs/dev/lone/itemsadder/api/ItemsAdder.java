// Stand-in for the ItemsAdder plug-in and API.
package dev.lone.itemsadder.api;

import dev.lone.itemsadder.api.Events.ItemsAdderFirstLoadEvent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerLoadEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemsAdder extends JavaPlugin implements Listener
{
    private static Map<String, ItemStack> items; // null until loaded

    @Override
    public void onEnable()
    {
        items = null;
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    private void load(ServerLoadEvent e)
    {
        ConfigurationSection config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "items.yml"))
                .getConfigurationSection("items");
        items = new HashMap<>();
        for(String id : config.getKeys(false))
        {
            String[] texture = config.getString(id).split(":");
            ItemStack item = new ItemStack(Material.valueOf(texture[0]));
            item.getItemMeta().setCustomModelData(Integer.valueOf(texture[1]));
            items.put(id, item);
        }
        Bukkit.getPluginManager().callEvent(new ItemsAdderFirstLoadEvent());
    }

    public static boolean areItemsLoaded()
    {
        return items != null;
    }

    public static ItemStack getCustomItem(String id)
    {
        return items.get(id);
    }
}
