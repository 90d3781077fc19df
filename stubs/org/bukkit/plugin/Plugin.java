// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

/**
 * Bukkit's Plugin interface declares many more methods than these five.
 */
public interface Plugin
{
    String getName();

    File getDataFolder();

    Logger getLogger();

    void onEnable();

    void onDisable();
}
