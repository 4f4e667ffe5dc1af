/*
 * Wraps the Instabug SDK for bug and crash reporting. setup configures and starts the SDK, the
 * user-attribute methods tag reports with the current account, and report sends non-fatal
 * exceptions. The other methods call the SDK that setup initialises, so setup is expected to run
 * first with the Application.
 */
package com.talsalor.app.shared

import android.app.Application
import com.instabug.bug.BugReporting
import com.instabug.bug.invocation.Option
import com.instabug.crash.CrashReporting
import com.instabug.crash.models.IBGNonFatalException
import com.instabug.library.Instabug
import com.instabug.library.IssueType
import com.instabug.library.ReproConfigurations
import com.instabug.library.ReproMode
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.talsalor.app.R
import timber.log.Timber

class ErrorReportingImpl {

    fun setup(app: Application) {
        // Reports are invoked by shaking the device, and every issue type records repro steps with
        // screenshots.
        Instabug.Builder(app, app.getString(R.string.instabug_app_token))
            .setInvocationEvents(InstabugInvocationEvent.SHAKE)
            .setReproConfigurations(ReproConfigurations.Builder().setIssueMode(IssueType.All, ReproMode.EnableWithScreenshots).build())
            .build()

        Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)
        BugReporting.setShakingThreshold(300)
        BugReporting.setOptions(Option.COMMENT_FIELD_REQUIRED)
    }

    fun setUserHandle(handle: String?) {
        // A null handle is stored as the text "no active account" instead of null.
        Instabug.setUserAttribute("handle", handle ?: "no active account")
    }

    fun setUserService(service: String) {
        Instabug.setUserAttribute("service", service)
    }

    fun logout() {
        Instabug.logoutUser()
    }

    fun report(throwable: Throwable, identifier: String? = null) {
        // Logs locally through Timber first, then sends a non-fatal report. A non-null identifier
        // becomes the report fingerprint, so calls passing the same identifier share a
        // fingerprint.
        Timber.e(throwable, identifier)
        CrashReporting.report(IBGNonFatalException.Builder(throwable).apply { identifier?.let { setFingerprint(it) } }.build())
    }

    fun showReportDialog() {
        Instabug.show()
    }
}
