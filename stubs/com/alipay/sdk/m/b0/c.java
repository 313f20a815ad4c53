/*
 * Stand-in for a collection helper that the first commit reaches under an obfuscated name of a
 * library that is not served.
 */
package com.alipay.sdk.m.b0;

import java.util.Collection;

public class c {
    /** Whether collection is null or empty. */
    public static boolean i(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
