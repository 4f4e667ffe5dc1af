/*
 * Singleton holder for the shared PCastExpress instance, which ConnectToPhenix sets on connect and
 * clears on disconnect or error.
 */
package com.talsalor.app.player.broadcast.phenix.store

import com.brameren.express.PCastExpress
import com.talsalor.app.shared.rx.OptionalSharedRelay

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhenixStore @Inject constructor() : OptionalSharedRelay<PCastExpress>()
