/* Stand-in for the support library's ArrayMap: a Map keeping insertion order (Retrofit's @PartMap takes it). */
package android.support.v4.util;

import java.util.LinkedHashMap;

public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
}
