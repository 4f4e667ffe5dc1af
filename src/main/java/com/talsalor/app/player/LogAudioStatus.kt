/*
 * Builds one multi-line verbose log entry that describes the current AudioManager state: the audio
 * mode, a few routing flags and every output device. The two private helpers turn platform integer
 * constants into readable labels. Each helper falls back to a label that carries the raw number,
 * so values it does not map still show up. Nothing is cached, so every call to log reads the
 * AudioManager again.
 */
package com.talsalor.app.player

import android.media.AudioDeviceInfo
import android.media.AudioManager
import javax.inject.Inject
import timber.log.Timber

class LogAudioStatus @Inject constructor(
    private val audioManager: AudioManager
) {

    fun log() {
        // The raw string is indented in the source, and trimIndent strips the shared leading
        // whitespace so the entry starts at "Audio Status:" with one "- " line per field.
        Timber.v("""
            Audio Status:
            - mode: ${getAudioMode()}
            - isMusicActive: ${audioManager.isMusicActive}
            - isSpeakerphoneOn: ${audioManager.isSpeakerphoneOn}
            - isWiredHeadsetOn: ${audioManager.isWiredHeadsetOn}
            - isVolumeFixed: ${audioManager.isVolumeFixed}
            - output devices: ${getOutputDevices()}
        """.trimIndent())
    }

    private fun getAudioMode(): String {
        // A mode with no branch here is still reported, with its raw integer inside "unknown
        // (...)".
        return when (audioManager.mode) {
            AudioManager.MODE_NORMAL -> "normal"
            AudioManager.MODE_RINGTONE -> "ringtone"
            AudioManager.MODE_IN_CALL -> "in call"
            AudioManager.MODE_IN_COMMUNICATION -> "in communication"
            AudioManager.MODE_CALL_SCREENING -> "call screening"
            else -> "unknown (${audioManager.mode})"
        }
    }

    private fun getOutputDevices(): String {
        // Only output devices are queried, and each becomes one parenthesised group separated by "
        // | ", so with no outputs the line ends right after the colon.
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).joinToString(" | ") { device ->
            "(id=${device.id}, type=${getTypeAsString(device)}, productName=${device.productName})"
        }
    }

    private fun getTypeAsString(deviceInfo: AudioDeviceInfo): String {
        val type = deviceInfo.type

        // TYPE_UNKNOWN maps to plain "UNKNOWN", while a type with no branch becomes "UNKNOWN-"
        // plus its number, so the two cases can be told apart in the log.
        return when (type) {
            AudioDeviceInfo.TYPE_AUX_LINE -> "AUX_LINE"
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> "BLUETOOTH_A2DP"
            AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "BLUETOOTH_SCO"
            AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "BUILTIN_EARPIECE"
            AudioDeviceInfo.TYPE_BUILTIN_MIC -> "BUILTIN_MIC"
            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "BUILTIN_SPEAKER"
            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE -> "BUILTIN_SPEAKER_SAFE"
            AudioDeviceInfo.TYPE_BUS -> "BUS"
            AudioDeviceInfo.TYPE_DOCK -> "DOCK"
            AudioDeviceInfo.TYPE_FM -> "FM"
            AudioDeviceInfo.TYPE_FM_TUNER -> "FM_TUNER"
            AudioDeviceInfo.TYPE_HDMI -> "HDMI"
            AudioDeviceInfo.TYPE_HDMI_ARC -> "HDMI_ARC"
            AudioDeviceInfo.TYPE_HEARING_AID -> "HEARING_AID"
            AudioDeviceInfo.TYPE_IP -> "IP"
            AudioDeviceInfo.TYPE_LINE_ANALOG -> "LINE_ANALOG"
            AudioDeviceInfo.TYPE_LINE_DIGITAL -> "LINE_DIGITAL"
            AudioDeviceInfo.TYPE_TV_TUNER -> "TV_TUNER"
            AudioDeviceInfo.TYPE_TELEPHONY -> "TELEPHONY"
            AudioDeviceInfo.TYPE_UNKNOWN -> "UNKNOWN"
            AudioDeviceInfo.TYPE_USB_ACCESSORY -> "USB_ACCESSORY"
            AudioDeviceInfo.TYPE_USB_DEVICE -> "USB_DEVICE"
            AudioDeviceInfo.TYPE_USB_HEADSET -> "USB_HEADSET"
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> "WIRED_HEADPHONES"
            AudioDeviceInfo.TYPE_WIRED_HEADSET -> "WIRED_HEADSET"
            else -> "UNKNOWN-${deviceInfo.type}"
        }
    }
}
