/*
 * App-wide single instance that holds an optional list of guest broadcasters through the shared
 * relay base class.
 */
package com.talsalor.app.station.hosts.store

import com.talsalor.app.shared.model.Broadcaster
import com.talsalor.app.shared.rx.OptionalSharedRelay
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GuestsStore @Inject constructor() : OptionalSharedRelay<List<Broadcaster>>()
