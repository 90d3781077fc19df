// Stand-in for RPGInventory's SlotManager.
package ru.endlesscode.rpginventory.inventory.slot;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SlotManager
{
    private static SlotManager slotManager;
    private final FileConfiguration slotsConfig;
    private final List<Slot> slots = new ArrayList<>();

    public SlotManager(File dataFolder)
    {
        slotManager = this;
        slotsConfig = YamlConfiguration.loadConfiguration(new File(dataFolder, "slots.yml"));
        for(String name : slotsConfig.getConfigurationSection("slots").getKeys(false))
        {
            slots.add(new Slot(name, slotsConfig.getStringList("slots." + name + ".allowed"),
                    slotsConfig.getStringList("slots." + name + ".denied")));
        }
    }

    public static SlotManager instance()
    {
        return slotManager;
    }

    public List<Slot> getSlots()
    {
        return slots;
    }
}
