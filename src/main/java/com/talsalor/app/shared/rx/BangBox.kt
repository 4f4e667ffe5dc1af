/*
 * A Unit relay serves as a bare signal, and calling relay() emits it.
 */
package com.talsalor.app.shared.rx

import com.jakewharton.rxrelay2.PublishRelay

fun bangBox(): PublishRelay<Unit> = PublishRelay.create<Unit>()

operator fun PublishRelay<Unit>.invoke() = accept(Unit)
