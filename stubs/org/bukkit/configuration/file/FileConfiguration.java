// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

/**
 * Concrete and built from a map here, while Bukkit's FileConfiguration is abstract.
 */
public class FileConfiguration extends ConfigurationSection
{
    FileConfiguration(Map<String, Object> map)
    {
        super(map);
    }
}
