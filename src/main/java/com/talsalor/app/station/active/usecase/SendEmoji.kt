/*
 * Batches emoji clicks for the current station, as described in the class comment. Both
 * subscriptions are made in `init` and live as long as this singleton. `send` is the only input.
 */
package com.talsalor.app.station.active.usecase

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.pusher.observable.StationEvents
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.rx.pairWithLatest
import com.talsalor.app.station.active.model.Emoji
import com.talsalor.app.station.active.service.EmojiService
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows each emoji click locally right away and sends the clicks to the
 * current station in batches collected over two seconds.
 */
@Singleton
class SendEmoji @Inject constructor(
    private val emojiEvents: StationEvents.Emoji,
    private val emojiService: EmojiService,
    private val stationStore: StationStore
) {

    private val emojiClicks = PublishRelay.create<Unit>()

    init {
        // Gives instant feedback, one emoji per click, before any batching.
        emojiClicks.subscribe { emojiEvents.triggerLocalOnly(Emoji(1)) }

        // Buffers of two seconds with no clicks are dropped, and the rest become counts; for
        // example, five clicks in one window send a single `Emoji(5)`.
        val batchedClicks = emojiClicks.buffer(2, TimeUnit.SECONDS)
            .filter { it.any() }
            .map { it.size }

        batchedClicks
            .pairWithLatest(stationStore.observeStation().filterElements())
            .flatMapMaybe { (clickCount, station) ->
                emojiService.sendBatchedEmojiClicks(station.stationId.value, Emoji(clickCount))
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribe()
    }

    fun send() {
        emojiClicks.accept(Unit)
    }
}
