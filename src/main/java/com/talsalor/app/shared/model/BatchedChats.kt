/*
 * Holds a batch of chats and replays them with their original relative spacing, re-stamping each
 * one through copyToNow as it is emitted.
 */
package com.talsalor.app.shared.model

import com.talsalor.app.shared.model.chatable.Chat
import io.reactivex.Observable
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

data class BatchedChats(
    val chats: List<Chat>,
    val batchDuration: Duration
) {
    /**
     * A list of one chat emits it at once with no timer.
     */
    fun delayedStream(): Observable<Chat> {
        return when {
            chats.isEmpty() -> {
                Observable.empty()
            }
            chats.size == 1 -> {
                Observable.just(chats.first().copyToNow())
            }
            else -> {
                // Each delay is measured from the first chat's timestamp. Times 1000, 1500 and
                // 4000 give timers of 0, 500 and 3000 ms on the io scheduler.
                val firstTime = chats.first().time.time

                // flatMap merges the timers, so chats come out in delay order rather than list
                // order.
                chats
                    .toObservable()
                    .flatMap { chat ->
                        Observable
                            .timer(chat.time.time - firstTime, TimeUnit.MILLISECONDS, Schedulers.io())
                            .map {
                                chat.copyToNow()
                            }
                    }
            }
        }
    }

    companion object {
        fun fromChats(chats: List<Chat>): BatchedChats {
            val firstTime = chats.firstOrNull()?.time?.time
            val lastTime = chats.lastOrNull()?.time?.time

            // An empty list gives 1 ms and a single chat gives 0. abs makes the span the same
            // whether or not the list is ascending.
            val duration = if (firstTime == null || lastTime == null) 1L else abs(firstTime - lastTime)

            return BatchedChats(
                chats = chats,
                batchDuration = duration.milliseconds
            )
        }
    }
}
