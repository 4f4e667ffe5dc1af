/*
 * Builds the options for an audio-only Phenix publish. The first step asks the SDK for microphone
 * media through a callback wrapped in a Single. If that succeeds, the stream goes into a publish
 * builder along with real-time and on-demand capabilities, the caller's monitor callbacks and a
 * set of tags. The tags are the caller's tag plus an optional second tag decoded from the stream
 * token. Any failure in decoding the token is swallowed, and only the caller's tag is used.
 */
package com.talsalor.app.player.broadcast.phenix.usecase

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brameren.common.OptionalAction
import com.brameren.common.RequestStatus
import com.brameren.express.MonitorOptions
import com.brameren.express.PCastExpress
import com.brameren.express.PCastExpressFactory
import com.brameren.express.PublishOptions
import com.brameren.pcast.AudioEchoCancelationMode
import com.brameren.pcast.DeviceCapability
import com.brameren.pcast.DeviceConstraint
import com.brameren.pcast.Location
import com.brameren.pcast.PolarPattern
import com.brameren.pcast.StreamEndedReason
import com.brameren.pcast.UserMediaOptions
import com.brameren.pcast.UserMediaStream
import com.talsalor.app.player.broadcast.phenix.PhenixError
import io.reactivex.Single
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GetPublisherOptions @Inject constructor(private val gson: Gson) {

    /**
     * Publish options are built only after the user media request succeeds. A failed or null media
     * result reaches the subscriber as a PhenixError, and the map step is skipped. Because the
     * chain starts from Single.create, nothing is requested until the result is subscribed.
     */
    fun forStreamWith(
        pCastExpress: PCastExpress,
        streamToken: String,
        tag: String,
        setupFailedCallback: (RequestStatus, OptionalAction) -> Unit,
        streamEndedCallback: (StreamEndedReason, String, OptionalAction) -> Unit,
    ): Single<OptionsWithMedia> {
        return userMedia(pCastExpress)
            .map { userMediaStream ->
                Timber.i("Creating Publish options.")

                // The capability strings come from the REAL_TIME and ON_DEMAND constants declared
                // in the sibling files.
                val publishOptions = PCastExpressFactory.createPublishOptionsBuilder()
                    .withCapabilities(
                        arrayOf(
                            REAL_TIME,
                            ON_DEMAND
                        )
                    )
                    .withMonitor(
                        setupFailedCallback,
                        streamEndedCallback,
                        monitorOptions
                    )
                    .withTags(getTags(tag, streamToken))
                    .withUserMedia(userMediaStream)
                    .buildPublishOptions()

                // The stream is returned next to the options so the caller holds the same
                // UserMediaStream that was placed inside them.
                return@map OptionsWithMedia(publishOptions, mediaStream = userMediaStream)
            }
    }

    /**
     * The callback emits exactly once on every path. A non-OK status is an error even if a stream
     * arrived. An OK status with a null stream is also an error, and that error carries the OK
     * status.
     */
    private fun userMedia(pCastExpress: PCastExpress): Single<UserMediaStream> =
        Single.create { emitter ->
            pCastExpress.getUserMedia(
                micOnMediaOptions,
            ) { status, userStream ->
                if (status != RequestStatus.OK) {
                    Timber.i("UserMedia request not OK.")

                    emitter.onError(PhenixError(status, "Couldn't get UserMedia"))
                    // Without this return, an error status that still came with a stream would
                    // emit success after the error.
                    return@getUserMedia
                }
                userStream?.let {
                    Timber.i("Successfully got UserMedia.")

                    emitter.onSuccess(it)
                } ?: run {
                    Timber.w("Failed to get UserMedia, was null.")

                    emitter.onError(PhenixError(status, "UserMedia was null."))
                }
            }
        }

    /**
     * The getter builds a new default MonitorOptions on each access, so each publish gets its own
     * instance.
     */
    private val monitorOptions: MonitorOptions
        get() =
            PCastExpressFactory.createMonitorOptionsBuilder()
                .buildMonitorOptions()

    /**
     * A new instance is built on each access, so changes made to one result never leak into the
     * next. Video is disabled and audio is enabled, with echo cancellation on, a cardioid pattern
     * and the upper microphone location.
     */
    val micOnMediaOptions: UserMediaOptions
        get() =
            UserMediaOptions().apply {
                videoOptions.enabled = false

                audioOptions.enabled = true

                audioOptions.capabilityConstraints[DeviceCapability.AUDIO_ECHO_CANCELATION_MODE] =
                    listOf(
                        DeviceConstraint(
                            AudioEchoCancelationMode.ON,
                        ),
                    )
                audioOptions.capabilityConstraints[DeviceCapability.POLAR_PATTERN] =
                    listOf(
                        DeviceConstraint(
                            PolarPattern.CARDIOID,
                        ),
                    )
                audioOptions.capabilityConstraints[DeviceCapability.LOCATION] =
                    listOf(DeviceConstraint(Location.UPPER))
            }
    /**
     * This matches micOnMediaOptions except that audio is disabled and echo cancellation is off.
     */
    val micOffMediaOptions: UserMediaOptions
        get() =
            UserMediaOptions().apply {
                videoOptions.enabled = false

                audioOptions.enabled = false

                audioOptions.capabilityConstraints[DeviceCapability.AUDIO_ECHO_CANCELATION_MODE] =
                    listOf(
                        DeviceConstraint(
                            AudioEchoCancelationMode.OFF,
                        ),
                    )
                audioOptions.capabilityConstraints[DeviceCapability.POLAR_PATTERN] =
                    listOf(
                        DeviceConstraint(
                            PolarPattern.CARDIOID,
                        ),
                    )
                audioOptions.capabilityConstraints[DeviceCapability.LOCATION] =
                    listOf(DeviceConstraint(Location.UPPER))
            }

    class OptionsWithMedia(
        val publishOptions: PublishOptions,
        val mediaStream: UserMediaStream,
    )

    /**
     * The caller's tag always comes first. For example, with tag "host" and a token whose
     * subscribeTag is "abc", the result is ["host", "abc"]. If anything in the token fails to
     * decode, the result is just ["host"].
     */
    private fun getTags(tag: String, streamToken: String): Array<String> {
        val additionalTag = getTagFrom(streamToken = streamToken)
        val tags = additionalTag?.run {
            arrayOf(tag, additionalTag)
        }
        return tags ?: arrayOf(tag)
    }

    // The token's second ':'-separated part is Base64 JSON whose "token" field holds JSON with "subscribeTag".
    private fun getTagFrom(streamToken: String): String? {
        Timber.v("Got stream token.")
        // Only the element at index 1 is used. A token without a ':' yields null, and for "a:b:c"
        // only "b" is decoded.
        val tokenStr = streamToken.split(":").getOrNull(1) ?: return null
        Timber.v("Got token part.")
        val base64Decoded: ByteArray = try {
            // Base64.decode throws IllegalArgumentException on malformed input; that exception is
            // caught below and turns into a null tag.
            Base64.decode(tokenStr, Base64.DEFAULT)
        } catch (ex: Exception) {
            Timber.w("Couldn't decode token.")
            return null
        }
        val decodedStr: String = String(base64Decoded, Charset.forName("UTF-8"))
        Timber.v("Decoded JSON from Base64.")

        // If "token" or "subscribeTag" is missing, the get returns null and asString throws. A
        // field that is not a string also throws. Both cases are caught and give null, so getTags
        // falls back to the single tag.
        val parsedTag: String = try {
            val tokenJson = gson.fromJson(decodedStr, JsonObject::class.java)
            val parsedTokenStr = tokenJson["token"].asString
            Timber.v("Parsed JSON from token.")

            gson.fromJson(parsedTokenStr, JsonObject::class.java)["subscribeTag"].asString
        } catch (ex: Exception) {
            Timber.w("Couldn't parse token JSON.")
            return null
        }
        Timber.v("Parsed tag: $parsedTag.")
        return parsedTag
    }

}
