// Stand-in for Bukkit's Player: a name.
package org.bukkit.entity;

public interface Player
{
    String getName();
}
