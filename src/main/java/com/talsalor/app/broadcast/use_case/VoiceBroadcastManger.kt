/*
 * Declares how broadcaster collections reach a voice broadcast component, how it starts, and how
 * it stops and clears its data.
 */
package com.talsalor.app.broadcast.use_case

import com.talsalor.app.station.model.business.Broadcaster

import kotlinx.collections.immutable.ImmutableCollection

interface VoiceBroadcastManger {

    suspend fun handleBroadcasters(broadcasters: ImmutableCollection<Broadcaster>)

    suspend fun onStart()

    fun stopAndClearData()
}
