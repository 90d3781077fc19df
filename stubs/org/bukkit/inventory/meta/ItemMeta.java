// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

public class ItemMeta
{
    private Integer customModelData;

    public boolean hasCustomModelData()
    {
        return customModelData != null;
    }

    /**
     * Without data, unboxing throws NullPointerException; Bukkit throws IllegalStateException.
     */
    public int getCustomModelData()
    {
        return customModelData;
    }

    public void setCustomModelData(Integer customModelData)
    {
        this.customModelData = customModelData;
    }
}
