/*
 * Wraps any receiver in an Optional: null gives None, otherwise Some.
 */
package com.talsalor.app.shared.util

val <T> T.some: Optional<T>
    get() = Optional.create(this)
