// Stand-in for Bukkit's Server; main starts it.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerLoadEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import ru.endlesscode.rpginventory.inventory.slot.SlotManager;

public class Server
{
    private final List<Player> players = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private Map<String, String> mainClasses;

    public List<Player> getOnlinePlayers()
    {
        return players;
    }

    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    private void enable(String folder, String name) throws ReflectiveOperationException
    {
        JavaPlugin plugin = (JavaPlugin) Class.forName(mainClasses.get(name)).getConstructor().newInstance();
        plugin.init(new File(folder, "plugins/" + name));
        pluginManager.enablePlugin(plugin);
    }

    /**
     * Bukkit's Server is an interface with no entry point; here args[0] is the server folder,
     * args[1] comma-separated player names, args[2] comma-separated plug-ins enabled before
     * ServerLoadEvent, and later arguments plug-ins enabled after it.
     */
    public static void main(String[] args) throws ReflectiveOperationException
    {
        Server server = new Server();
        Bukkit.server = server;
        for(String name : args[1].split(","))
        {
            server.players.add(() -> name);
        }
        Map<String, String> pluginYml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        server.mainClasses = Map.of(pluginYml.get("name"), pluginYml.get("main"),
                "RPGInventory", "ru.endlesscode.rpginventory.RPGInventory", "ItemsAdder", "dev.lone.itemsadder.api.ItemsAdder");
        for(String name : args[2].split(","))
        {
            server.enable(args[0], name);
        }
        server.pluginManager.callEvent(new ServerLoadEvent());
        for(int i = 3; i < args.length; i++)
        {
            server.enable(args[0], args[i]);
        }
        if(server.pluginManager.isPluginEnabled("RPGInventory"))
        {
            SlotManager.instance().getSlots().forEach(System.out::println);
        }
    }
}
