/*
 * Holds the custom JPush message permission name as a constant.
 */
package com.renrerex.catwoman;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.renrerex.catwoman.permission.JPUSH_MESSAGE";
    }
}
