/*
 * Audio-only capture options for broadcasting: video disabled, audio enabled, echo cancellation
 * constrained to ON.
 */
package com.talsalor.app.broadcasting.model

import com.brameren.pcast.AudioEchoCancelationMode
import com.brameren.pcast.DeviceCapability
import com.brameren.pcast.DeviceConstraint
import com.brameren.pcast.UserMediaOptions

object BroadcastingMediaOptions {
    /**
     * Built on first access and then reused, so every caller shares and can mutate one instance.
     */
    val micOn by lazy {
        UserMediaOptions().apply {
            videoOptions.enabled = false
            audioOptions.enabled = true
            audioOptions.capabilityConstraints[DeviceCapability.AUDIO_ECHO_CANCELATION_MODE] = listOf(
                DeviceConstraint(AudioEchoCancelationMode.ON)
            )
        }
    }
}
