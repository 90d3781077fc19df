/*
 * Plugin entry point that decides when RPGInventoryHackItems.register runs. It runs only if
 * RPGInventory is enabled: immediately when ItemsAdder is absent or already loaded, otherwise
 * after ItemsAdder's first load event. The plugin also listens for RPGInventory being enabled
 * again and then hands itself to PluginUtil.reload.
 */
package dev.lone.rpginventorybetterconfigs;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener
{
    /**
     * Read by RPGInventoryHackItems to choose ItemsAdder lookups over Material names; set on every
     * enable.
     */
    public static boolean hasItemsAdder;

    @Override
    public void onEnable()
    {
        hasItemsAdder = Bukkit.getPluginManager().isPluginEnabled("ItemsAdder");
        if(Bukkit.getPluginManager().isPluginEnabled("RPGInventory"))
        {
            getLogger().info("Detected RPGInventory");
            if(!hasItemsAdder)
            {
                RPGInventoryHackItems.register(this, true);
            } else
            {
                if(!dev.lone.itemsadder.api.ItemsAdder.areItemsLoaded())
                {
                    new ItemsAdderHook(this)
                            .registerEvents(this);
                } else
                {
                    RPGInventoryHackItems.register(this, true);
                }
            }
        }
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable()
    {
    }

    @EventHandler
    private void rpgInvReload(PluginEnableEvent e)
    {
        if(!e.getPlugin().getName().equals("RPGInventory"))
        {
            return;
        }
        PluginUtil.reload(this);
    }
}
