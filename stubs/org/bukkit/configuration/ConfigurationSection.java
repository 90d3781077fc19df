// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection
{
    private final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map)
    {
        this.map = map;
    }

    private Object get(String path)
    {
        Object value = map;
        for(String key : path.split("\\."))
        {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    /**
     * Ignores deep; Bukkit also lists nested paths when deep is true.
     */
    public Set<String> getKeys(boolean deep)
    {
        return map.keySet();
    }

    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path)
    {
        return get(path) instanceof Map map ? new ConfigurationSection(map) : null;
    }

    public boolean contains(String path)
    {
        return get(path) != null;
    }

    public String getString(String path)
    {
        return get(path) == null ? null : get(path).toString();
    }

    public List<String> getStringList(String path)
    {
        List<String> list = new ArrayList<>();
        if(get(path) instanceof List<?> values)
        {
            values.forEach(value -> list.add(value.toString()));
        }
        return list;
    }

    /**
     * Keeps a dotted path as one flat key, where Bukkit nests it.
     */
    public void set(String path, Object value)
    {
        map.put(path, value);
    }
}
