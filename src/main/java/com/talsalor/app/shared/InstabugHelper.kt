/*
 * Wraps the Instabug SDK in one object: init builds the SDK with shake invocation and screenshot
 * repro for all issue types, then disables the welcome message, sets the shake threshold, requires
 * comments, and adds a tag and edition attribute. The other methods set user attributes, hook
 * report submission, open the reporting UI or log the user out.
 */
package com.talsalor.app.shared

import android.app.Application
import com.instabug.bug.BugReporting
import com.instabug.bug.invocation.Option
import com.instabug.library.Instabug
import com.instabug.library.IssueType
import com.instabug.library.ReproConfigurations
import com.instabug.library.ReproMode
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.model.Report
import com.instabug.library.ui.onboarding.WelcomeMessage

object InstabugHelper {
    fun init(app: Application, instabugKey: String) {
        Instabug.Builder(app, instabugKey)
            .setInvocationEvents(InstabugInvocationEvent.SHAKE)
            .setReproConfigurations(
                ReproConfigurations.Builder()
                    .setIssueMode(IssueType.All, ReproMode.EnableWithScreenshots)
                    .build()
            )
            .build()
        // These settings run after build so they go to the SDK instance that build creates.
        Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)
        BugReporting.setShakingThreshold(300)
        BugReporting.setOptions(Option.COMMENT_FIELD_REQUIRED)
        Instabug.addTags("Talsalor 2.0")
        Instabug.setUserAttribute("Android Edition", "2.0")
    }

    fun addPhenixLogs(onReportSubmit: (Report) -> Unit) {
        // The `!!` throws if the SDK hands over a null report, so the callback only ever receives
        // a non-null Report.
        Instabug.onReportSubmitHandler { report -> onReportSubmit(report!!) }
    }

    fun setAccountName(handle: String?) {
        // A null handle is recorded as "no active account", so the attribute is set on every call.
        Instabug.setUserAttribute("handle", handle ?: "no active account")
    }

    fun setUserService(service: String) {
        Instabug.setUserAttribute("service", service)
    }

    fun showReportDialog() {
        Instabug.show()
    }

    fun logout() {
        Instabug.logoutUser()
    }
}
