// Stand-in for Bukkit's ServerLoadEvent.
package org.bukkit.event.server;

public class ServerLoadEvent
{
}
