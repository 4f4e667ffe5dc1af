/*
 * Provides one injected, app-wide instance of an optional shared relay of Show values.
 */
package com.talsalor.app.show.store

import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.rx.OptionalSharedRelay

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShowStore @Inject constructor() : OptionalSharedRelay<Show>()
