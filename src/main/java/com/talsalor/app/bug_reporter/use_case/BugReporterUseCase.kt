/*
 * Sends a bug report through the repository, adding device, account and session details to the
 * caller's type, email and description. Before sending, it reads the current Spotify connection
 * state once. It also writes the socket states of the connection and of both socket repositories
 * to the debug log, so they sit in the logs next to the report. Any exception from these steps is
 * logged, turned into a display error stored in the repository, recorded in Crashlytics and then
 * rethrown, so callers still see the failure.
 */
package com.talsalor.app.bug_reporter.use_case

import android.content.res.Resources
import android.os.Build
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.bug_reporter.model.ReportType
import com.talsalor.app.bug_reporter.repository.BugReporterRepository
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.so.TrackConnectedSocketsRepository
import com.talsalor.app.socket.module.StationSockets
import com.talsalor.app.socket.module.UserSockets
import com.talsalor.app.socket.usecase.SocketConnection
import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase
import com.talsalor.app.spotify.auth.usecase.SpotifyState
import com.talsalor.app.util.Lumber
import com.talsalor.app.util.mapOfNonNullValues
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class BugReporterUseCase @Inject constructor(
    private val authorizeSpotifyUseCase: AuthorizeSpotifyUseCase,
    private val bugReporterRepository: BugReporterRepository,
    @UserSockets private val connectedUserSocketsRepository: TrackConnectedSocketsRepository,
    @StationSockets private val trackConnectedSocketsRepository: TrackConnectedSocketsRepository,
    private val myAccountUseCase: MyAccountUseCase,
    private val socketConnection: SocketConnection,
) {
    /**
     * Suspends until the Spotify state flow yields a value and the repository call returns; with
     * no account, toString on the null id and name sends the text "null".
     */
    suspend fun sendBugReport(
        type: ReportType,
        email: String,
        description: String,
    ) {
        try {
            // first() uses only the state at send time, so the provider is "Spotify" only if it is
            // Connected then, otherwise "None".
            val provider = if (authorizeSpotifyUseCase.state.first() is SpotifyState.Connected) "Spotify" else "None"
            logSocketStatesForDebugging()

            bugReporterRepository.sendBugReport(
                userEmail = email,
                description = description,
                reportType = type,
                platform = "android",
                appVersion = "2025.11.25 (287)",
                osVersion = "Android ${Build.VERSION.RELEASE} API ${Build.VERSION.SDK_INT}",
                deviceInfo = "${Build.MANUFACTURER}/${Build.MODEL}",
                userId = myAccountUseCase.myAccount?.id.toString(),
                userHandle = myAccountUseCase.myAccount?.name.toString(),
                userAttributes = mapOfNonNullValues(
                    "Service" to provider,
                    "Locale" to Locale.getDefault().toString(),
                    "Density" to Resources.getSystem().displayMetrics.densityDpi.toString(),
                ),
            )
        } catch (cause: Exception) {
            Lumber.e("sendBugReport failed: $cause")
            // The display error is stored before rethrowing, so the repository holds a readable
            // message for the failure while the exception still propagates.
            bugReporterRepository.setError(cause.parseDisplayError())
            Firebase.crashlytics.recordException(cause)
            throw cause
        }
    }

    private fun logSocketStatesForDebugging() {
        // joinToString uses ", " as its default separator, so an empty collection logs an empty
        // string.
        val socketsStates = socketConnection.lastSocketStates.joinToString()
        Lumber.d("Bug Report - Socket States: $socketsStates")

        val userSocketsData = connectedUserSocketsRepository.socketsConnected.values.joinToString()
        Lumber.d("Bug Report - User Sockets: $userSocketsData")

        val presencesData = connectedUserSocketsRepository.presencesConnected.values.joinToString()
        Lumber.d("Bug Report - Presence Sockets: $presencesData")

        val stationSocketsData = trackConnectedSocketsRepository.socketsConnected.values.joinToString()
        Lumber.d("Bug Report - Station Sockets: $stationSocketsData")
    }
}
