/*
 * Holds one permission name string constant, nested under a class named permission.
 */
package com.mivorix.hdhdhd;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.mivorix.hdhdhd.permission.C2D_MESSAGE";
    }
}
