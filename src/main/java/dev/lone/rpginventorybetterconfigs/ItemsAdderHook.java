/*
 * Defers item registration until ItemsAdder fires its first load event, so custom item names can
 * be resolved; Main creates and registers this listener only while ItemsAdder's items are not yet
 * loaded.
 */
package dev.lone.rpginventorybetterconfigs;

import dev.lone.itemsadder.api.Events.ItemsAdderFirstLoadEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class ItemsAdderHook implements Listener
{
    private final Plugin plugin;

    public ItemsAdderHook(Plugin plugin)
    {
        this.plugin = plugin;
    }

    @EventHandler
    private void load(ItemsAdderFirstLoadEvent e)
    {
        RPGInventoryHackItems.register(plugin, true);
    }

    public void registerEvents(Plugin plugin)
    {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
}
