/*
 * Turns a nullable broadcast response into a discovery state, where null means Offline.
 */
@file:JvmName("BroadcastResponseKt")

package com.talsalor.app.shared.response

import com.talsalor.app.discovery.model.DiscoveryStation

fun BroadcastResponse?.toDiscoveryBroadcastState(ownerId: Long): DiscoveryStation.BroadcastState =
    when {
        this != null -> {
            val host = broadcasters?.firstOrNull { it.account.id == ownerId }
            // True only if a broadcaster with the owner's account id exists and is unmuted.
            DiscoveryStation.BroadcastState.Online(host?.isMuted == false)
        }
        else -> DiscoveryStation.BroadcastState.Offline
    }
