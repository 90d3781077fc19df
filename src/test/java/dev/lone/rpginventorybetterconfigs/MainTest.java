package dev.lone.rpginventorybetterconfigs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MainTest
{
    private static final String MATERIAL_SLOTS = "helmet allowed=[IRON_HELMET, PAPER:12] denied=[]\n"
            + "ring allowed=[GOLD_NUGGET] denied=[STICK, DIAMOND_SWORD]\n";
    private static final String ITEMSADDER_SLOTS = "helmet allowed=[IRON_HELMET, EMERALD:5] denied=[]\n"
            + "ring allowed=[GOLD_NUGGET] denied=[STICK]\n";

    // What the stand-in server prints and logs on stubs/server.
    private static String run(String plugins) throws Exception
    {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Log records stay in the handler until it is flushed, so the flush after the run is what
        // puts them into out.
        StreamHandler handler = new StreamHandler(out, new SimpleFormatter());
        Logger.getLogger("").addHandler(handler);
        // An autoflushing print stream on the same buffer puts printed slot lines and log text
        // into one string.
        System.setOut(new PrintStream(out, true));
        // For example, run("RPGInventory ItemsAdder") gives the args folder, Steve,Alex,
        // RPGInventory, ItemsAdder, so RPGInventory is enabled before the load event and
        // ItemsAdder after it.
        Server.main(("stubs/server Steve,Alex " + plugins).split(" "));
        System.setOut(stdout);
        Logger.getLogger("").removeHandler(handler);
        handler.flush();
        return out.toString();
    }

    @Test
    void registersByMaterialNameWithoutItemsAdder() throws Exception
    {
        String out = run("RPGInventory,RPGInventoryBetterConfigs");
        assertTrue(out.contains(MATERIAL_SLOTS) && out.contains("Item 'broken' can't be added")
                && out.contains("Failed to find item nothing") && out.contains("Loaded inventory of Steve")
                && out.contains("Loaded inventory of Alex"), out);
    }

    @Test
    void waitsForItemsAdderFirstLoad() throws Exception
    {
        String out = run("ItemsAdder,RPGInventory,RPGInventoryBetterConfigs");
        assertTrue(out.contains(ITEMSADDER_SLOTS) && out.contains("Item 'sword' can't be added")
                && !out.contains("Item 'ruby' can't be added"), out);
    }

    @Test
    void registersAtOnceWhenItemsAdderLoaded() throws Exception
    {
        assertTrue(run("ItemsAdder,RPGInventory RPGInventoryBetterConfigs").contains(ITEMSADDER_SLOTS));
    }

    @Test
    void reloadsOnlyWhenRPGInventoryEnabledLater() throws Exception
    {
        String out = run("RPGInventoryBetterConfigs RPGInventory ItemsAdder");
        assertTrue(out.contains(MATERIAL_SLOTS), out);
        // Equal indexes mean the message appears at most once; both are -1 when it is absent.
        assertEquals(out.indexOf("Detected RPGInventory"), out.lastIndexOf("Detected RPGInventory"), out);
    }

    @Test
    void registersNothingWithoutRPGInventory() throws Exception
    {
        // An empty string means no slot line was printed and nothing was logged.
        assertEquals("", run("RPGInventoryBetterConfigs"));
    }
}
