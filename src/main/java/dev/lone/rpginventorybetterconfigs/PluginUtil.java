/*
 * Restarts a plugin by disabling it, then enabling it again, through the server's plugin manager.
 */
package dev.lone.rpginventorybetterconfigs;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class PluginUtil
{
    public static void reload(Plugin plugin)
    {
        Bukkit.getPluginManager().disablePlugin(plugin);
        Bukkit.getPluginManager().enablePlugin(plugin);
    }
}
