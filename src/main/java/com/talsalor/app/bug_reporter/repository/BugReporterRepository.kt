/*
 * Holds the bug reporter's shared state and sends reports. Visibility and the screenshot are
 * Compose State and the error is a StateFlow, so observers update when the setters run.
 * sendBugReport builds a multipart request from its arguments plus the screenshot from
 * setScreenshot, the file from addLogFile and BugReporterLogger's logs, so those must be set
 * before sending to be included.
 */
package com.talsalor.app.bug_reporter.repository

import android.graphics.Bitmap

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.bug_reporter.api.BugReporterApi
import com.talsalor.app.bug_reporter.ext.asBitmapFormData
import com.talsalor.app.bug_reporter.ext.toAttachmentFormData
import com.talsalor.app.bug_reporter.model.NetworkLog
import com.talsalor.app.bug_reporter.model.RegularLog
import com.talsalor.app.bug_reporter.model.ReportType
import com.talsalor.app.bug_reporter.store.BugReporterDataStore
import com.talsalor.app.bug_reporter.store.BugReporterLogger
import com.talsalor.app.ext.firstOr
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.util.Lumber

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
class BugReporterRepository @Inject constructor(
    private val api: BugReporterApi,
    private val regularLogAdapter: JsonAdapter<RegularLog>,
    private val networkLogAdapter: JsonAdapter<NetworkLog>,
    private val bugReporterDataStore: BugReporterDataStore,
) {
    /**
     * Passes the data store's setting flow through unchanged; getShakeToOpenEnabled reads one
     * value, with false as the fallback.
     */
    fun shakeToOpenEnabledFlow(): Flow<Boolean> = bugReporterDataStore.shakeToOpenStationBug
    suspend fun getShakeToOpenEnabled() =
        bugReporterDataStore.shakeToOpenStationBug.firstOr(false)

    /**
     * Backing mutable Compose state; callers get only the read-only State view below and change it
     * through showBugReporter.
     */
    private val _showBugReporter = mutableStateOf(false)
    val showBugReporter: State<Boolean>
        get() = _showBugReporter

    private val _screenshot = mutableStateOf<Bitmap?>(null)
    val screenshot: State<Bitmap?>
        get() = _screenshot

    private val _error = MutableStateFlow<DisplayError?>(null)
    val error: StateFlow<DisplayError?> = _error.asStateFlow()

    fun showBugReporter(show: Boolean) {
        Lumber.i("showBugReporter: $show")
        _showBugReporter.value = show
    }

    fun setScreenshot(screenshot: Bitmap) {
        _screenshot.value = screenshot
    }

    suspend fun sendBugReport(
        userEmail: String,
        description: String,
        reportType: ReportType,
        platform: String? = null,
        appVersion: String? = null,
        osVersion: String? = null,
        deviceInfo: String? = null,
        userId: String? = null,
        userHandle: String? = null,
        userAttributes: Map<String, String>? = null,
    ) {
        Lumber.i("sendBugReport")

        // Encoded with kotlinx.serialization as a JSON object, e.g. mapOf("plan" to "pro") becomes
        // {"plan":"pro"}; a null map leaves attributesJson null.
        val attributesJson = userAttributes?.let {
            Json.encodeToString(it)
        }

        // Reads the current screenshot at call time; if none was set, screenshotFormData is null.
        val screenshotFormData = _screenshot.value?.asBitmapFormData("screenshot_1")

        // Use the generic attachment data
        val attachmentFormData = _attachmentBytes?.let {
            // Only the last file passed to addLogFile is sent, and it stays stored after sending,
            // so later reports carry it too until it is replaced.
            it.content.toAttachmentFormData(it.name)
        }

        // The upload and the response check run on the IO dispatcher; the caller suspends until
        // they finish or throw.
        withContext(Dispatchers.IO) {
            // reportType.name.lowercase() turns BUG into "bug", matching the names ReportType
            // declares for JSON.
            val response = api.sendBugReport(
                userEmail = userEmail.toRequestBody(),
                description = description.toRequestBody(),
                reportType = reportType.name.lowercase().toRequestBody(),
                platform = platform?.toRequestBody(),
                appVersion = appVersion?.toRequestBody(),
                osVersion = osVersion?.toRequestBody(),
                deviceInfo = deviceInfo?.toRequestBody(),
                userId = userId?.toRequestBody(),
                userHandle = userHandle?.toRequestBody(),
                userAttributes = attributesJson?.toRequestBody(),
                logs = buildLogsRequestBody(),
                screenshot = screenshotFormData,
                attachment = attachmentFormData,
            )

            val result = response.body()

            // A non-success status, or a body that is not Unit, becomes an exception from
            // toTalsalorNetworkException, so a normal return means the server accepted the report.
            if (!response.isSuccessful || result !is Unit) {
                throw response.toTalsalorNetworkException()
            }

            result
        }
    }

    /**
     * setError(null) has the same effect as clearError.
     */
    fun setError(error: DisplayError?) {
        _error.value = error
    }

    fun clearError() {
        _error.value = null
    }

    suspend fun setShakeToOpenEnabled(enable: Boolean) {
        bugReporterDataStore.setShakeToOpenEnabled(enable)
    }

    fun addLogFile(name: String, content: ByteArray) {
        Lumber.d("addLogFile: $name (${content.size} bytes)")
        // Replaces any earlier attachment; only one file is held at a time.
        _attachmentBytes = LogAttachment(name, content)
    }

    // Temporary storage for the logs attachment
    private class LogAttachment(val name: String, val content: ByteArray)
    private var _attachmentBytes: LogAttachment? = null

    private fun buildLogsRequestBody(): RequestBody {
        // Serializes each log with the Moshi adapter for its type and joins the results into a
        // JSON array, e.g. two logs give [{...},{...}] and no logs give [].
        val logsJson = BugReporterLogger.logs.map {
            when (it) {
                is RegularLog -> regularLogAdapter.toJson(it)
                is NetworkLog -> networkLogAdapter.toJson(it)
            }
        }.joinToString(",", prefix = "[", postfix = "]")

        Lumber.d("buildLogsRequestBody: logsJson length: ${logsJson.length}")

        return logsJson.toRequestBody("application/json".toMediaType())
    }
}
