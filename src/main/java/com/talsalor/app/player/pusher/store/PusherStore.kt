/*
 * Holds the shared Pusher client as an optional value that channel stores read.
 */
package com.talsalor.app.player.pusher.store

import com.pusher.client.Pusher
import com.talsalor.app.shared.rx.OptionalSharedRelay

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PusherStore @Inject constructor(): OptionalSharedRelay<Pusher>()
