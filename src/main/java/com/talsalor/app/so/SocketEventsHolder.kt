/*
 * Pairs a channel with its event names; toString prints the events sorted and comma-joined after
 * the tab-indented channel.
 */
package com.talsalor.app.so

data class SocketEventsHolder(
    val channel: String,
    val events: List<String>
) {
    override fun toString(): String {
        return "\t$channel \nevents = ${events.sorted().joinToString()}"
    }
}
