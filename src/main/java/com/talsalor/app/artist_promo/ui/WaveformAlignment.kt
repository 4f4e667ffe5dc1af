/*
 * Lists the Top, Center and Bottom choices for aligning a waveform.
 */
package com.talsalor.app.artist_promo.ui

enum class WaveformAlignment {
    Top,
    Center,
    Bottom,
}
