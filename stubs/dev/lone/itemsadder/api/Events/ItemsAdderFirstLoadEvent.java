// Stand-in for ItemsAdder's first-load event.
package dev.lone.itemsadder.api.Events;

public class ItemsAdderFirstLoadEvent
{
}
