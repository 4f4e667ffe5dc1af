/*
 * Enumerates three amplitude kinds with no data or behaviour attached.
 */
package com.talsalor.app.artist_promo.ui

enum class AmplitudeType {
    Avg, Min, Max,
}
