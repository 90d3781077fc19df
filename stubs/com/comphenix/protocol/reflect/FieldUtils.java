// Stand-in for ProtocolLib's FieldUtils.
package com.comphenix.protocol.reflect;

import java.lang.reflect.Field;

public class FieldUtils
{
    public static Field getField(Class<?> cls, String name, boolean forceAccess)
    {
        return org.apache.commons.lang3.reflect.FieldUtils.getField(cls, name, forceAccess);
    }
}
