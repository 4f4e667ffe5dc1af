/*
 * Streams emoji events from the station event source and drops each one whose senderId makes
 * isOwnAccount return true, so subscribers receive only emoji from other senders.
 */
package com.talsalor.app.station.active.usecase

import com.talsalor.app.player.pusher.observable.StationEvents
import com.talsalor.app.shared.activity.PerActivity
import com.talsalor.app.shared.usecase.IsOwnAccount
import com.talsalor.app.station.active.model.Emoji
import io.reactivex.Observable
import javax.inject.Inject

@PerActivity
class ObserveEmoji @Inject constructor(
    private val emojiEvents: StationEvents.Emoji,
    private val isOwnAccount: IsOwnAccount
) {
    fun observe(): Observable<Emoji> {
        return emojiEvents
            .observe()
            .filter { emoji -> !isOwnAccount(emoji.senderId) }
    }
}
