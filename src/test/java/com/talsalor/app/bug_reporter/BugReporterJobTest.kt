package com.talsalor.app.bug_reporter

import backend.ReplacementBackend
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.android.di.BugReporterModule
import com.talsalor.app.base.Environment
import com.talsalor.app.bug_reporter.model.LogLevel
import com.talsalor.app.bug_reporter.model.RegularLog
import com.talsalor.app.bug_reporter.model.ReportType
import com.talsalor.app.bug_reporter.repository.BugReporterRepository
import com.talsalor.app.bug_reporter.store.BugReporterDataStore
import com.talsalor.app.bug_reporter.store.BugReporterLogger
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The reporter opens on request (settings "Report a bug" or a shake), keeps the shake
 * setting, and sends the form with the collected logs as a multipart POST to reports on
 * Environment.stationBugUrl (the replacement backend, which start() points it at).
 */
@RunWith(RobolectricTestRunner::class)
class BugReporterJobTest {
    /**
     * Started as a field, so it runs before the test body builds Environment() for
     * provideRetrofit, and each test instance gets a backend of its own.
     */
    private val server = ReplacementBackend.start()

    @After
    fun stop() = server.close()

    @Test
    fun reportGoesOutAsMultipartWithTheLogs() = runBlocking {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The Retrofit instance takes its base address from this Environment, so the report
        // reaches the replacement backend.
        val retrofit = BugReporterModule.provideRetrofit(Environment(), moshi, OkHttpClient())
        val repository = BugReporterRepository(
            BugReporterModule.provideBugReporter(retrofit),
            BugReporterModule.provideApplicationLogAdapter(moshi),
            BugReporterModule.provideNetworkLogAdapter(moshi),
            BugReporterDataStore(RuntimeEnvironment.getApplication()),
        )

        repository.showBugReporter(true)
        assertTrue(repository.showBugReporter.value)
        repository.setShakeToOpenEnabled(false)
        assertFalse(repository.getShakeToOpenEnabled())

        // The line is added through BugReporterLogger itself, not the repository, yet
        // sendBugReport still puts it in the report.
        BugReporterLogger.addLog(RegularLog(timestamp = "t0", level = LogLevel.INFO, message = "hello", file = "Test.kt", line = 1))
        repository.sendBugReport(
            userEmail = "me@example.org",
            description = "It broke",
            reportType = ReportType.BUG,
            platform = "android",
        )

        // Only one request is expected, so the first one taken is the report.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/reports", request.path)
        val body = request.body.readUtf8()
        // The body is checked by substring, so field order and multipart boundaries don't matter;
        // ReportType.BUG appears as the lowercase bug, and the log is serialized as JSON with its
        // message under msg.
        listOf("user_email", "me@example.org", "description", "It broke", "report_type", "bug", "\"msg\":\"hello\"")
            .forEach { assertTrue("missing $it", body.contains(it)) }
    }
}
