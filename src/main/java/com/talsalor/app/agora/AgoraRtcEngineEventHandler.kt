/*
 * Receives callbacks from the RTC engine, turns their integer states, reasons and error codes into
 * readable text for logging through Lumber, and hands token renewal to AgoraChannelRepository.
 * Most callbacks pass their arguments on to the base IRtcEngineEventHandler implementation and
 * then, or first, write a log line. Only the two token callbacks reach beyond logging, by calling
 * onEventToRefreshToken on the injected repository. The private mapping functions at the end of
 * the file return an "Unknown ..." string that carries the raw number for any code they do not
 * list, so an unlisted engine value is still logged rather than dropped.
 */
package com.talsalor.app.agora

import com.talsalor.app.agora.repository.AgoraChannelRepository
import com.talsalor.app.util.Lumber

import io.agora.rtc2.IRtcEngineEventHandler

import java.time.Duration

import javax.inject.Inject

/**
 * Built by the injector, which supplies the repository, so callers do not create it by hand; the
 * engine calls its overrides with integer codes.
 */
class AgoraRtcEngineEventHandler
    @Inject
    constructor(
        private val agoraChannelRepository: AgoraChannelRepository,
    ) : IRtcEngineEventHandler() {
        override fun onAudioSubscribeStateChanged(
            channel: String?,
            uid: Int,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {

            // The elapsed time arrives as milliseconds and is wrapped in a Duration so the log
            // shows ISO-8601 text, for example 1500 becomes PT1.5S; both states go through
            // asSubscriptionState.
            Lumber.d("onAudioSubscribeStateChanged: ${channel} $uid ${asSubscriptionState(oldState)} -> ${asSubscriptionState(
                newState
            )} after ${Duration.ofMillis(
                elapseSinceLastState.toLong()
            )}")
            super.onAudioSubscribeStateChanged(channel, uid, oldState, newState, elapseSinceLastState)
        }

        // This callback and onRequestToken both end in the same repository call, so all token
        // renewal starts from one method whichever event fires.
        override fun onTokenPrivilegeWillExpire(token: String?) {
            Lumber.i("onTokenPrivilegeWillExpire")
            super.onTokenPrivilegeWillExpire(token)
            // Runs after the base call and the log line, so the event is already recorded even if
            // the refresh throws.
            agoraChannelRepository.onEventToRefreshToken()
        }

        override fun onRequestToken() {
            Lumber.i("onRequestToken")
            super.onRequestToken()
            agoraChannelRepository.onEventToRefreshToken()
        }

        override fun onUserJoined(
            uid: Int,
            elapsed: Int,
        ) {
            Lumber.i("User joined: $uid")
        }

        override fun onUserOffline(
            uid: Int,
            reason: Int,
        ) {
            super.onUserOffline(uid, reason)
            Lumber.i("User offline: $uid")
        }

        // The raw code goes through asErrorCode; for example 110 logs the invalid-token message
        // and 999 logs "Unknown error code: 999".
        override fun onError(err: Int) {
            super.onError(err)

            Lumber.e("Agora SDK error: ${asErrorCode(err)}")
        }

        override fun onJoinChannelSuccess(
            channel: String,
            uid: Int,
            elapsed: Int,
        ) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            Lumber.i("Successfully joined channel: $channel with UID: $uid")
        }

        override fun onLeaveChannel(stats: RtcStats) {
            super.onLeaveChannel(stats)
            Lumber.i("Left channel: $stats")
        }

        override fun onUserMuteAudio(
            uid: Int,
            muted: Boolean,
        ) {
            super.onUserMuteAudio(uid, muted)
            Lumber.i("onUserMuteAudio: $uid $muted")
        }

        override fun onUserStateChanged(uid: Int, state: Int) {
            super.onUserStateChanged(uid, state)
            Lumber.i("onUserStateChanged: ${uid} to $state")
        }

        override fun onAudioRouteChanged(routing: Int) {
            super.onAudioRouteChanged(routing)
            Lumber.i("onAudioRouteChanged: $routing")
        }

        override fun onLocalAudioStateChanged(state: Int, reason: Int) {
            // State and reason are mapped separately and joined with a space; for example state 3
            // with reason 2 logs "failed device no permission".
            Lumber.d("onLocalAudioStateChanged: ${asLocalAudioState(state)} ${asLocalAudioStateReason(reason)}")
            super.onLocalAudioStateChanged(state, reason)
        }


        override fun onConnectionStateChanged(state: Int, reason: Int) {
            // For example state 5 with reason 8 logs "failed reason connection changed invalid
            // token".
            Lumber.d("onConnectionStateChanged: ${asConnectionState(state)} reason ${asConnectionStateReason(reason)}")
            super.onConnectionStateChanged(state, reason)
        }

        override fun onLocalUserRegistered(uid: Int, userAccount: String?) {
            Lumber.i("onLocalUserRegistered: $uid $userAccount")
            super.onLocalUserRegistered(uid, userAccount)
        }

        override fun onFirstLocalAudioFramePublished(elapsed: Int) {
            // The elapsed value is treated as milliseconds, so 250 prints as PT0.25S.
            Lumber.d("onFirstLocalAudioFramePublished: ${Duration.ofMillis(elapsed.toLong())}")
            super.onFirstLocalAudioFramePublished(elapsed)
        }

        override fun onStreamMessageError(
            uid: Int,
            streamId: Int,
            error: Int,
            missed: Int,
            cached: Int
        ) {
            super.onStreamMessageError(uid, streamId, error, missed, cached)
            // Logged at error level with every counter printed raw, with no mapping to text.
            Lumber.e("Stream message error: uid=$uid, streamId=$streamId, error=$error, missed=$missed, cached=$cached")
        }
    }

/**
 * Covers subscription states 0 to 3; any other value, such as 4, gives "Unknown state: 4".
 */
private fun asSubscriptionState(state: Int): String = when (state) {
    0 -> "idle"
    1 -> "subscribe failed"
    2 -> "subscribing"
    3 -> "subscribed"
    else -> "Unknown state: $state"
}

private fun asLocalAudioState(state: Int): String {
    return when (state) {
        0 -> "stopped"
        1 -> "recording"
        2 -> "encoding"
        3 -> "failed"
        else -> "Unknown state: $state"
    }
}

/**
 * Reasons 6 and 7 have no branch, so they fall through to the else text, for example "Unknown
 * reason: 6", as does any value above 8.
 */
private fun asLocalAudioStateReason(reason: Int): String {
    return when (reason) {
        0 -> "ok"
        1 -> "failure"
        2 -> "device no permission"
        3 -> "device busy"
        4 -> "capture failure"
        5 -> "encode failure"
        8 -> "interrupted"
        else -> "Unknown reason: $reason"
    }
}

/**
 * Only builds the text from a chosen set of LocalAudioStats fields and returns it; writing it to a
 * log is left to the caller.
 */
private fun log(stats: IRtcEngineEventHandler.LocalAudioStats): String =
    "LocalAudioStats(numChannels=${stats.numChannels}, sentSampleRate=${stats.sentSampleRate}, sentBitrate=${stats.sentBitrate}, internalCodec=${stats.internalCodec}, txPacketLossRate=${stats.txPacketLossRate}, audioDeviceDelay=${stats.audioDeviceDelay})"

/**
 * Listed states start at 1, so a value of 0 falls through to "Unknown state: 0".
 */
private fun asConnectionState(state: Int): String {
    return when (state) {
        1 -> "disconnected"
        2 -> "connecting"
        3 -> "connected"
        4 -> "reconnecting"
        5 -> "failed"
        else -> "Unknown state: $state"
    }
}

/**
 * Values 0 to 20 are each listed, so only a negative value or one above 20 reaches the else
 * branch.
 */
private fun asConnectionStateReason(reason: Int): String {
    return when (reason) {
        0 -> "connection changed connecting"
        1 -> "connection changed join success"
        2 -> "connection changed interrupted"
        3 -> "connection changed banned by server"
        4 -> "connection changed join failed"
        5 -> "connection changed leave channel"
        6 -> "connection changed invalid app id"
        7 -> "connection changed invalid channel name"
        8 -> "connection changed invalid token"
        9 -> "connection changed token expired"
        10 -> "connection changed rejected by server"
        11 -> "connection changed setting proxy server"
        12 -> "connection changed renew token"
        13 -> "connection changed client ip address changed"
        14 -> "connection changed keep alive timeout"
        15 -> "connection changed rejoin success"
        16 -> "connection changed lost"
        17 -> "connection changed echo test"
        18 -> "connection changed client ip address changed by user"
        19 -> "connection changed same uid login"
        20 -> "connection changed too many broadcasters"

        else -> "Unknown reason: $reason"
    }
}

/**
 * The branches are not in numeric order, since 22 sits between 10 and 17, but when matches by
 * value, so the order does not change the result; codes with no branch, such as 11 to 16 or 21,
 * give "Unknown error code" with the number.
 */
private fun asErrorCode(code: Int): String {

    return when (code) {
        0 -> "ERR_OK: No error."

        1 -> "ERR_FAILED: General error with no classified reason. Try calling the method again."

        2 -> "ERR_INVALID_ARGUMENT: An invalid parameter is used. Reset the parameter."

        3 -> "ERR_NOT_READY: The SDK is not ready. Reinitialize the RtcEngine."

        4 -> "ERR_NOT_SUPPORTED: RtcEngine does not support the request. Check the Android version or encryption mode setting."

        5 -> "ERR_REFUSED: The request is rejected. Reset the channel name or reinitialize the RtcEngine."

        6 -> "ERR_BUFFER_TOO_SMALL: The buffer size is insufficient to store the returned data."

        7 -> "ERR_NOT_INITIALIZED: A method is called before the initialization of RtcEngine."

        8 -> "ERR_INVALID_STATE: Invalid state."

        9 -> "ERR_NO_PERMISSION: Permission to access is not granted. Check audio and video device access."

        10 -> "ERR_TIMEDOUT: A timeout occurs. The SDK takes too long to the result."

        22 -> "ERR_RESOURCE_LIMITED: The SDK fails to allocate resources due to insufficient system resources."

        17 -> "ERR_JOIN_CHANNEL_REJECTED: The request to join the channel is rejected. Reset the channel name or check your code logic."

        18 -> "ERR_LEAVE_CHANNEL_REJECTED: Fails to leave the channel. Stop calling this method if already left."

        19 -> "ERR_ALREADY_IN_USE: Resources are already in use."

        20 -> "ERR_ABORTED: The request is abandoned by the SDK, possibly due to frequent requests."

        101 -> "ERR_INVALID_APP_ID: The App ID is invalid. Rejoin with a valid App ID."

        102 -> "ERR_INVALID_CHANNEL_NAME: The channel name is invalid. Rejoin with a valid channel name."

        103 -> "ERR_NO_SERVER_RESOURCES: Fails to get server resources in the specified region. Try another region."

        109 -> "ERR_TOKEN_EXPIRED: The current token has expired. Generate a new token and call renewToken."

        110 -> "ERR_INVALID_TOKEN: Invalid token. Ensure correct uid and token usage."

        111 -> "ERR_CONNECTION_INTERRUPTED: The network"

        else -> {
            "Unknown error code: $code"
        }
    }
}
