/*
 * Lets a plain value be pushed into any relay of Optional by wrapping it first.
 */
package com.talsalor.app.shared.rx

import com.jakewharton.rxrelay2.Relay
import com.talsalor.app.shared.util.Optional

fun <T> Relay<Optional<T>>.accept(thing: T) = accept(Optional.create(thing))
