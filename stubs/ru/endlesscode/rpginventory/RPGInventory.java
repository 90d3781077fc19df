// Stand-in for the RPGInventory plug-in.
package ru.endlesscode.rpginventory;

import org.bukkit.plugin.java.JavaPlugin;

import ru.endlesscode.rpginventory.inventory.slot.SlotManager;
import ru.endlesscode.rpginventory.item.ItemManager;

public class RPGInventory extends JavaPlugin
{
    @Override
    public void onEnable()
    {
        ItemManager.init();
        new SlotManager(getDataFolder());
    }
}
