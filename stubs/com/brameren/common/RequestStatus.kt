// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.common

/** Outcome of an SDK request; the stand-in's requests always succeed. */
enum class RequestStatus { OK }

/** A follow-up the SDK may offer to a monitor callback; the stand-in never offers one. */
class OptionalAction(private val action: (() -> Unit)? = null) {
    val isPresent: Boolean get() = action != null

    fun perform() {
        action?.invoke()
    }
}
