// Stand-in for Bukkit's JavaPlugin: named after its data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
    private File dataFolder;

    public void init(File dataFolder)
    {
        this.dataFolder = dataFolder;
    }

    @Override
    public String getName()
    {
        return dataFolder.getName();
    }

    @Override
    public File getDataFolder()
    {
        return dataFolder;
    }

    @Override
    public Logger getLogger()
    {
        // Bukkit's PluginLogger would prefix messages with the plugin name.
        return Logger.getLogger(getName());
    }

    @Override
    public void onDisable()
    {
    }
}
