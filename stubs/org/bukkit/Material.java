// Stand-in for Bukkit's Material: a few materials.
package org.bukkit;

public enum Material
{
    AIR, DIAMOND_SWORD, EMERALD, PAPER
}
