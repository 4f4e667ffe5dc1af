/*
 * Buffers chat banner events from three sources in separate FIFO queues and hands them out one at
 * a time in a fixed priority order. add turns each incoming business object into its banner model
 * and appends it to the matching queue. pop takes from the highest-priority non-empty queue, and
 * clearQueue empties all of them. Every read and write of the queues holds the same lock, so calls
 * from different threads are serialized.
 */
package com.talsalor.app.chat_banner.usecase

import com.talsalor.app.chat_banner.model.ChatEventBanner
import com.talsalor.app.release_party.model.business.Milestone
import com.talsalor.app.release_party.model.business.Purchase
import com.talsalor.app.release_party.model.business.ReleasePartyBanner
import com.talsalor.app.streaming_party.model.business.StreamingParty
import com.talsalor.app.streaming_party.model.business.StreamingPartyBanner
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatBannerEventQueue
    @Inject
    constructor() {
        private val milestoneQueue = ArrayDeque<ReleasePartyBanner.MilestoneEvent>()
        private val purchaseQueue = ArrayDeque<ReleasePartyBanner.Purchase>()
        private val streamingGoalMetQueue = ArrayDeque<StreamingPartyBanner.GoalMetEvent>()

        // Kept so clearQueue can clear all three deques in one pass; a new queue needs an entry
        // here too.
        private val queues = listOf(milestoneQueue, purchaseQueue, streamingGoalMetQueue)

        private val lock = Any()

        fun <Event> add(event: Event) {
            synchronized(lock) {
                Lumber.d("add: $event")
                // Dispatches on the runtime type; any other type matches no branch and is logged
                // but not queued.
                when (event) {
                    is Milestone ->
                        milestoneQueue.add(
                            element = ReleasePartyBanner.MilestoneEvent(event.value),
                        )

                    is Purchase ->
                        purchaseQueue.add(
                            element = ReleasePartyBanner.Purchase(event),
                        )

                    is StreamingParty ->
                        streamingGoalMetQueue.add(
                            element = StreamingPartyBanner.GoalMetEvent(event.streamGoal),
                        )
                }
            }
        }

        fun pop(): ChatEventBanner? =
            synchronized(lock) {
                // Order is goal met, then milestone, then purchase, FIFO within each; e.g. with a
                // purchase queued and a goal met added later, the goal met banner is returned
                // first.
                when {
                    // prioritize streaming events
                    streamingGoalMetQueue.isNotEmpty() -> streamingGoalMetQueue.removeFirst()
                    milestoneQueue.isNotEmpty() -> milestoneQueue.removeFirst()
                    purchaseQueue.isNotEmpty() -> purchaseQueue.removeFirst()
                    else -> null
                }
            }

        fun clearQueue() =
            synchronized(lock) {
                queues.forEach { queue ->
                    queue.clear()
                }
            }
    }
