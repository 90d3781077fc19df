// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.PluginEnableEvent;

public class PluginManager
{
    private final Map<String, Plugin> plugins = new HashMap<>(); // the enabled ones
    private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

    /**
     * Gives null for a disabled plugin, while Bukkit's getPlugin also finds loaded plugins that
     * are disabled.
     */
    public Plugin getPlugin(String name)
    {
        return plugins.get(name);
    }

    public boolean isPluginEnabled(String name)
    {
        return plugins.containsKey(name);
    }

    public void registerEvents(Listener listener, Plugin plugin)
    {
        listeners.put(listener, plugin);
    }

    // Runs over a copy, so handlers may (un)register listeners.
    public void callEvent(Object event)
    {
        for(Listener listener : new ArrayList<>(listeners.keySet()))
        {
            for(Method method : listener.getClass().getDeclaredMethods())
            {
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.setAccessible(true);
                        method.invoke(listener, event);
                    } catch(ReflectiveOperationException e)
                    {
                        // A handler's exception aborts the whole event here, while Bukkit logs it
                        // and goes on to other handlers.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    public void enablePlugin(Plugin plugin)
    {
        plugins.put(plugin.getName(), plugin);
        plugin.onEnable();
        callEvent(new PluginEnableEvent(plugin));
    }

    public void disablePlugin(Plugin plugin)
    {
        plugin.onDisable();
        plugins.remove(plugin.getName());
        listeners.values().removeIf(owner -> owner == plugin);
    }
}
