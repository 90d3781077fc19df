// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
    public static FileConfiguration loadConfiguration(File file)
    {
        try(FileReader reader = new FileReader(file))
        {
            return new FileConfiguration(new Yaml().load(reader));
        } catch(IOException e)
        {
            // Bukkit logs and returns an empty config instead of throwing.
            throw new UncheckedIOException(e);
        }
    }
}
