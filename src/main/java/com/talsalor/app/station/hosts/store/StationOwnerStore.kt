/*
 * App-wide single instance that holds the optional station owner broadcaster through the shared
 * relay base class.
 */
package com.talsalor.app.station.hosts.store

import com.talsalor.app.shared.model.Broadcaster
import com.talsalor.app.shared.rx.OptionalSharedRelay
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StationOwnerStore @Inject constructor() : OptionalSharedRelay<Broadcaster>()
