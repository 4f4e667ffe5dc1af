/*
 * Returns null when the receiver is null, otherwise the receiver itself.
 */
package com.talsalor.app.ext

fun <T : Any?> T.filterIfPropertiesNotNull(): T? {
    val isNull =
        listOf(this)
            .stream()
            .allMatch { it == null }

    return this.takeIf { !isNull }
}
