/*
 * Wraps one lazily created Agora RtcEngine that moves a user through voice-channel roles: listen
 * as audience, join or get promoted as a broadcasting guest, drop back to audience, and leave. The
 * rtcEngine field is the only shared state, and it is created on the first join call. Promote,
 * demote, leave, renewToken and setupRecordingSampling log an error and do nothing while it is
 * null. Publishing toggles and preloadChannel do nothing silently. Audio frames come out through
 * sampleAudioFrameFlow, which must be read after a join to get a live flow.
 */
package com.talsalor.app.agora

import android.content.Context
import com.talsalor.app.base.Environment
import com.talsalor.app.util.Lumber
import dagger.hilt.android.qualifiers.ApplicationContext
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

@Singleton
class AgoraVoiceSdk @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val environment: Environment,
    private val agoraRtcEngineEventHandler: AgoraRtcEngineEventHandler,
) {
    /**
     * Operation mode handed to setRecordingAudioFrameParameters; nothing in this class reassigns
     * it.
     */
    private var mode = Constants.RAW_AUDIO_FRAME_OP_MODE_READ_ONLY
    /**
     * Stays null if RtcEngine.create throws, so each later join retries creation.
     */
    private var rtcEngine: RtcEngine? = null

    internal val channelCount = 2
    internal val sampleRate = 48000
    /**
     * Worked example: 2 * (48000 / 100) = 2 * 480 = 960 samples per recording callback.
     */
    private val samplesPerCall = channelCount * (sampleRate / 100) // 0.01 seconds of samplerate

    /**
     * The getter runs on every access, so a flow taken before any join stays empty even after the
     * engine exists; read it again after joining.
     */
    val sampleAudioFrameFlow: Flow<AudioFrameEvent>
        get() {
            val localRtcEngine = rtcEngine
            return if (localRtcEngine != null) {
                localRtcEngine.sampleAudioFrameFlow().filterNotNull()
            } else {
                Lumber.w("audio frame flow: null rtc engine")
                emptyFlow()
            }
        }

    /**
     * Creates the engine if needed, then joins with audience role and low-latency options; if
     * creation failed the join is skipped without a further log.
     */
    fun joinChannelToListen(token: String, channelName: String, myAccountId: Int) {
        Lumber.i("joinChannelToListen: $channelName $myAccountId")

        initializeIfNeeded()

        rtcEngine?.joinChannel(
            token,
            channelName,
            myAccountId,
            audienceOptions
        )
    }
    
    /**
     * Recording parameters are set first, then the broadcaster token is applied before the role
     * switch, and finally resumePublishing re-enables and unmutes local audio.
     */
    fun promoteToGuest(broadcasterToken: String) {
        Lumber.i("promoteToGuest")
        if (rtcEngine != null) {
            setupRecordingSampling()
            rtcEngine?.renewToken(broadcasterToken)
            rtcEngine?.setClientRole(
                Constants.CLIENT_ROLE_BROADCASTER,
                broadcasterClientOptions
            )
            resumePublishing()
        } else {
            Lumber.e("promoteToGuest: should already be initialized")
        }
    }

    /**
     * setupRecordingSampling runs even when the engine is null, which logs a second error after
     * the one below.
     */
    fun joinChannelAsGuest(
        broadcasterToken: String,
        channelName: String,
        myAccountId: Int
    ) {
        Lumber.i("joinChannelAsGuest: $channelName")

        initializeIfNeeded()

        if (rtcEngine != null) {
            rtcEngine?.joinChannel(
                broadcasterToken,
                channelName,
                myAccountId,
                broadcasterOptions
            )
        } else {
            Lumber.e("joinChannelAsGuest: RtcEngine is not initialized")
        }

        setupRecordingSampling()
    }
    
    /**
     * Only renews the token and switches role; local audio is left as it was unless stopPublishing
     * is called separately.
     */
    fun demoteToAudience(audienceToken: String) {
        Lumber.i("demoteToAudience")
        if (rtcEngine != null) {
            rtcEngine?.renewToken(audienceToken)
            rtcEngine?.setClientRole(
                Constants.CLIENT_ROLE_AUDIENCE,
                audienceClientOptions
            )
        } else {
            Lumber.e("demoteToAudience: should already be initialized")
        }
    }

    /**
     * The engine is kept rather than cleared, so a later join reuses the same instance without
     * re-creating it.
     */
    fun leaveChannel() {
        Lumber.i("leaveChannel")
        if (rtcEngine != null) {
            rtcEngine?.leaveChannel()
        } else {
            Lumber.e("leaveChannel: RtcEngine is not initialized")
        }
    }

    /**
     * Disables capture and mutes the outgoing stream together; resumePublishing reverses both in
     * the same order.
     */
    fun stopPublishing() {
        Lumber.i("stopPublishing")
        rtcEngine?.enableLocalAudio(false)
        rtcEngine?.muteLocalAudioStream(true)
    }

    fun resumePublishing() {
        Lumber.i("resumePublishing")
        rtcEngine?.enableLocalAudio(true)
        rtcEngine?.muteLocalAudioStream(false)
    }

    fun renewToken(token: String) {
        Lumber.d("renewToken")
        if (rtcEngine != null) {
            rtcEngine?.renewToken(token)
        } else {
            Lumber.e("renewToken: RtcEngine is not initialized")
        }
    }

    /*
        Settings
     */
    private fun initializeIfNeeded() {
        if (null == rtcEngine) {
            initialize()
        }
    }

    /**
     * Exceptions are logged and swallowed, leaving rtcEngine null instead of crashing the caller.
     */
    private fun initialize() {
        Lumber.i("initialize")
        try {
            buildRtcEngine()
        } catch (e: Exception) {
            e.printStackTrace()
            Lumber.e("initialize failed: $e")
        }
    }

    /**
     * Engine callbacks go to the injected AgoraRtcEngineEventHandler.
     */
    private fun buildRtcEngine() {
        rtcEngine = RtcEngine.create(
            RtcEngineConfig().apply {
                mContext = applicationContext
                mAppId = environment.agoraAppId
                mEventHandler = agoraRtcEngineEventHandler
            }
        )
    }

    private fun RtcEngine.sampleAudioFrameFlow(): Flow<AudioFrameEvent?> {
        // onStart applies the playback frame parameters each time a collector starts, so every new
        // collector reconfigures 48000 Hz stereo.
        return createAudioFrameFlow(this).onStart {
            setPlaybackAudioFrameBeforeMixingParameters(sampleRate, channelCount)
        }
    }

    private fun setupRecordingSampling() {
        if (rtcEngine != null) {
            rtcEngine?.setRecordingAudioFrameParameters(
                sampleRate, channelCount, mode, samplesPerCall
            )
        } else {
            Lumber.e("setupRecordingSampling: RtcEngine is not initialized")
        }
    }

    private fun turnOff3AudioProcessing() {
        this.rtcEngine?.setParameters("{\"che.audio.aec.enable\":false}")
        this.rtcEngine?.setParameters("{\"che.audio.ans.enable\":false}")
        this.rtcEngine?.setParameters("{\"che.audio.agc.enable\":false}")
    }

    /**
     * Does not initialize the engine, so calling this before the first join has no effect.
     */
    fun preloadChannel(token: String, channelName: String, myAccountId: Int = 0) {
        Lumber.i("preloadChannel: " + channelName)
        rtcEngine?.preloadChannel(token, channelName, myAccountId);
    }

    companion object {
        /**
         * Single source for the audience latency level; audienceOptions copies it so joining and
         * demoting use the same level.
         */
        private val audienceClientOptions = ClientRoleOptions().apply {
            audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY
        }

        private val audienceOptions = ChannelMediaOptions(
            Constants.CLIENT_ROLE_AUDIENCE
        ).apply {
            audienceLatencyLevel = audienceClientOptions.audienceLatencyLevel
        }

        private val broadcasterOptions = ChannelMediaOptions(
            Constants.CLIENT_ROLE_BROADCASTER
        )

        private val broadcasterClientOptions = ClientRoleOptions()
    }
}
