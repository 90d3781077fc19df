// Stand-in for RPGInventory's Slot.
package ru.endlesscode.rpginventory.inventory.slot;

import java.util.List;

public class Slot
{
    private final String name;
    private final List<String> allowed;
    private final List<String> denied;

    Slot(String name, List<String> allowed, List<String> denied)
    {
        this.name = name;
        this.allowed = allowed;
        this.denied = denied;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return name + " allowed=" + allowed + " denied=" + denied;
    }
}
