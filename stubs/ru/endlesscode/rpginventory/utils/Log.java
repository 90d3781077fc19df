// Stand-in for RPGInventory's Log.
package ru.endlesscode.rpginventory.utils;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Log
{
    private static final Logger LOGGER = Logger.getLogger("RPGInventory");

    public static void s(String message, Object... args)
    {
        LOGGER.severe(MessageFormat.format(message, args));
    }

    public static void d(Throwable t)
    {
        LOGGER.log(Level.FINE, t.toString(), t);
    }
}
