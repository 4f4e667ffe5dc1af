/*
 * Folds speaking updates, each a key paired with a flag, into a running map where a later flag
 * replaces the earlier one for its key.
 */
package com.talsalor.app.broadcast.store

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.scan

@Singleton
class BroadcasterSpeakingStore @Inject constructor() {
    val speakingUpdates: MutableSharedFlow<Pair<Long, Boolean>> = MutableSharedFlow()

    /**
     * Each collector runs its own scan from an empty map and sees only updates emitted after it
     * subscribed, since the shared flow has no replay.
     */
    val speakingFlow: Flow<Map<Long, Boolean>> = speakingUpdates
        .scan(mapOf<Long, Boolean>()) { accum, update ->
            accum + update
        }
}
