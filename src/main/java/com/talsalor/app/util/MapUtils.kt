package com.talsalor.app.util

/**
 * Creates a map from key-value pairs, excluding entries where the value is null.
 *
 * @param pairs Variable number of key-value pairs where value can be null
 * @return Map containing only non-null values
 */
fun <K, V> mapOfNonNullValues(vararg pairs: Pair<K, V?>): Map<K, V> =
    pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
