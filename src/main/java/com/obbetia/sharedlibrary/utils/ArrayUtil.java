/*
 * Null-tolerant emptiness test, in which a null list counts as empty.
 */
package com.obbetia.sharedlibrary.utils;

import java.util.List;

public class ArrayUtil {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
