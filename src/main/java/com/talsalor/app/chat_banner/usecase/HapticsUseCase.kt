/*
 * Plays a fireworks vibration of twelve short pulses separated by pauses, using whichever
 * vibration API the device's Android version supports. The timing pattern is built once per
 * instance and turned into a waveform or a raw timing array, as the chosen API requires.
 */
package com.talsalor.app.chat_banner.usecase

import android.annotation.SuppressLint
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import dagger.Lazy
import javax.inject.Inject

class HapticsUseCase
    /**
     * Both services are injected lazily, so only the one matching the running API level is ever
     * resolved.
     */
    @Inject
    constructor(
        private val vibrationManager: Lazy<VibratorManager>,
        private val legacyVibrator: Lazy<Vibrator>,
    ) {
        // Timings alternate off and on, starting with off: a 0 ms delay, then 20 ms on and 250 ms
        // off twelve times, giving 25 entries and about 3.24 s in all.
        private val hapticsPattern: ArrayList<Long> by lazy {
            arrayListOf(0L).apply {
                repeat(HAPTIC_QUANTITY) {
                    add(HAPTIC_DURATION_MS)
                    add(HAPTIC_INTERVAL_MS)
                }
            }
        }

        @SuppressLint("MissingPermission")
        fun triggerFireworksHaptics() {
            when {
                // On Android 12 and later, the same waveform plays on all of the device's
                // vibrators in parallel.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                    vibrationManager.get().vibrate(
                        CombinedVibration.createParallel(buildWaveForm()),
                    )

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                    legacyVibrator.get().vibrate(buildWaveForm())

                else -> {
                    // Before Android 8 only the deprecated raw-pattern overload exists.
                    @Suppress("DEPRECATION")
                    legacyVibrator.get().vibrate(
                        hapticsPattern.toLongArray(),
                        HAPTIC_NON_REPEATING_FREQUENCY,
                    )
                }
            }
        }

        fun buildWaveForm(): VibrationEffect =
            VibrationEffect.createWaveform(
                hapticsPattern.toLongArray(),
                HAPTIC_NON_REPEATING_FREQUENCY,
            )

        companion object {
            private const val HAPTIC_DURATION_MS = 20L
            private const val HAPTIC_INTERVAL_MS = 250L
            private const val HAPTIC_QUANTITY = 12
            // A repeat index of -1 makes the pattern play once.
            private const val HAPTIC_NON_REPEATING_FREQUENCY = -1
        }
    }
