/*
 * Reads name-based entries from RPGInventory's items.yml and slots.yml, resolves each name to an
 * ItemStack and feeds the result into RPGInventory through reflection on its private members.
 * register is the single entry point. It binds the reflective handles, adds items that have
 * texture-by-name, can reload online players' inventories, and then extends each slot's allowed
 * and denied lists. Items and slot entries are both written as MATERIAL or
 * MATERIAL:customModelData strings.
 */
package dev.lone.rpginventorybetterconfigs;

import com.comphenix.protocol.reflect.FieldUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

import ru.endlesscode.rpginventory.inventory.InventoryManager;
import ru.endlesscode.rpginventory.inventory.slot.Slot;
import ru.endlesscode.rpginventory.inventory.slot.SlotManager;
import ru.endlesscode.rpginventory.item.ItemManager;
import ru.endlesscode.rpginventory.utils.Log;

public class RPGInventoryHackItems
{
    /**
     * Reflective handles into RPGInventory's private members, looked up again on every register
     * call. FieldUtils with forceAccess true makes the private fields readable.
     */
    static Field FIELD_ALLOWED;
    static Field FIELD_DENIED;
    static Field FIELD_SLOTSCONFIG;
    static Field FIELD_CUSTOM_ITEMS;
    static Method METHOD_tryToAddItem;
    static Method METHOD_loadPlayers;

    Plugin plugin;

    public static void register(Plugin plugin, boolean reloadInvs)
    {
        FIELD_ALLOWED = FieldUtils.getField(Slot.class, "allowed", true);
        FIELD_DENIED = FieldUtils.getField(Slot.class, "denied", true);
        FIELD_SLOTSCONFIG = FieldUtils.getField(SlotManager.class, "slotsConfig", true);
        FIELD_CUSTOM_ITEMS = FieldUtils.getField(ItemManager.class, "CUSTOM_ITEMS", true);

        try
        {
            // getDeclaredMethod finds the method even if it is private. If the method is absent,
            // register returns before any item or slot is touched.
            METHOD_tryToAddItem = ItemManager.class.getDeclaredMethod("tryToAddItem", String.class, ConfigurationSection.class);
            METHOD_tryToAddItem.setAccessible(true);
        } catch (NoSuchMethodException e)
        {
            plugin.getLogger().severe("Can't find method ItemManager#tryToAddItem");
            e.printStackTrace();
            return;
        }

        // The order is items first, then the inventory reload, then slots. As a result, the
        // ItemManager.getItem lookups in registerSlots happen after tryToAddItem has been called
        // for every texture-by-name entry.
        registerItems(plugin);
        if(reloadInvs)
        {
            reloadInventories();
        }
        registerSlots(plugin);
    }

    private static void reloadInventories()
    {
        for(Player player : Bukkit.getServer().getOnlinePlayers())
        {
            InventoryManager.loadPlayerInventory(player);
        }
    }

    private static void registerItems(Plugin plugin)
    {
        File dataFolder = Bukkit.getPluginManager()
                .getPlugin("RPGInventory")
                .getDataFolder();
        File itemsFile = new File(dataFolder, "items.yml");
        if(!itemsFile.exists())
        {
            return;
        }
        FileConfiguration itemsConfig = YamlConfiguration.loadConfiguration(itemsFile);
        ConfigurationSection items = itemsConfig.getConfigurationSection("items");
        for(String name : items.getKeys(false))
        {
            ConfigurationSection item = items.getConfigurationSection(name);
            // Entries without texture-by-name are skipped and never passed to tryToAddItem.
            if(!item.contains("texture-by-name"))
            {
                continue;
            }
            String itemName = item.getString("texture-by-name");
            try
            {
                ItemStack itemStack = getItemStackByName(itemName);
                // Writes the resolved stack back as a texture string. For example, a DIAMOND_SWORD
                // with custom model data 1001 becomes DIAMOND_SWORD:1001, and one without model
                // data becomes DIAMOND_SWORD. The section is changed only in memory and is not
                // saved to the file.
                item.set("texture", itemStack.getType() + (itemStack.getItemMeta()
                        .hasCustomModelData() ? ":" + itemStack.getItemMeta()
                        .getCustomModelData() : ""));
                // A null target works only because tryToAddItem is static. It receives the entry
                // key and the section with texture filled in.
                METHOD_tryToAddItem.invoke(null, name, item);
                plugin.getLogger().info("Resolved item " + name);
            } catch(Exception e)
            {
                // Any failure for one entry, such as an unknown Material name or a non-numeric
                // model data part, is logged here, and the loop moves on to the next entry.
                Log.s("Item ''{0}'' can''t be added, check if Material or custom item name exists (ItemsAdder): {1}", name, e.toString());
                Log.d(e);
            }
        }
    }

    private static ItemStack getItemStackByName(String itemName)
    {
        // When ItemsAdder is present, the name is looked up only as an ItemsAdder custom item,
        // with no fallback to Material names.
        if(Main.hasItemsAdder)
        {
            return dev.lone.itemsadder.api.ItemsAdder.getCustomItem(itemName);
        }
        //MATERIAL OR MATERIAL:ID
        if(!itemName.contains(":"))
        {
            return new ItemStack(Material.valueOf(itemName));
        }
        // For a name such as STONE:5, the part before the colon is the Material and the part after
        // becomes custom model data 5. Integer.valueOf throws on a non-numeric part, and
        // registerItems catches that.
        ItemStack itemStack = new ItemStack(Material.valueOf(itemName.split(":")[0]));
        ItemMeta meta = itemStack.getItemMeta();
        meta.setCustomModelData(Integer.valueOf(itemName.split(":")[1]));
        itemStack.setItemMeta(meta);
        return itemStack;
    }

    private static void registerSlots(Plugin plugin)
    {
        FileConfiguration slotsConfig = null;
        try
        {
            // slotsConfig is a private field of the SlotManager singleton, so it is read
            // reflectively rather than loaded again from disk.
            slotsConfig = (FileConfiguration) FIELD_SLOTSCONFIG.get(SlotManager.instance());
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }

        for(Slot entry : SlotManager.instance().getSlots())
        {
            try
            {
                // Strings are appended to the list object the slot itself holds, in the same
                // MATERIAL or MATERIAL:modelData form used for textures.
                if(slotsConfig.contains("slots." + entry.getName() + ".allowed-items-by-name"))
                {
                    @SuppressWarnings("unchecked")
                    List<String> allowed = (List<String>) FIELD_ALLOWED.get(entry);
                    for(String itemName : slotsConfig.getStringList("slots." + entry.getName() + ".allowed-items-by-name"))
                    {
                        ItemStack itemStack = ItemManager.getItem(itemName);
                        // Names that resolve to nothing or to AIR are logged and skipped, so one
                        // bad name does not stop the rest of the list; the denied list below
                        // follows the same rule.
                        if(itemStack == null || itemStack.getType() == Material.AIR)
                        {
                            plugin.getLogger()
                                    .severe("Failed to find item " + itemName + " (file slots.yml) allowed-items-by-name of " + entry.getName());
                            continue;
                        }
                        allowed.add(itemStack.getType() + (itemStack.getItemMeta()
                                .hasCustomModelData() ? ":" + itemStack.getItemMeta()
                                .getCustomModelData() : ""));
                    }
                }
                if(slotsConfig.contains("slots." + entry.getName() + ".denied-items-by-name"))
                {
                    @SuppressWarnings("unchecked")
                    List<String> denied = (List<String>) FIELD_DENIED.get(entry);
                    for(String itemName : slotsConfig.getStringList("slots." + entry.getName() + ".denied-items-by-name"))
                    {
                        ItemStack itemStack = ItemManager.getItem(itemName);
                        if(itemStack == null || itemStack.getType() == Material.AIR)
                        {
                            plugin.getLogger()
                                    .severe("Failed to find item " + itemName + "(file slots.yml) denied-items-by-name of " + entry.getName());
                            continue;
                        }
                        denied.add(itemStack.getType() + (itemStack.getItemMeta()
                                .hasCustomModelData() ? ":" + itemStack.getItemMeta()
                                .getCustomModelData() : ""));
                    }
                }
            } catch (IllegalAccessException e)
            {
                // A reflection failure on one slot is printed, and the loop continues with the
                // next slot.
                e.printStackTrace();
            }
        }
    }
}
