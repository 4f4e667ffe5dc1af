/*
 * Exposes the reporter sheet's visibility, its errors and the shake-to-open setting, all read from
 * the repository. It also handles toggling shake detection, closing the sheet and preparing a
 * report when the sheet opens. Opening takes a screenshot right away and then attaches voice
 * provider logs in a coroutine, logging the error if that fails.
 */
package com.talsalor.app.bug_reporter.view_model

import android.app.Activity

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.broadcast.use_case.AttachVoiceProviderLogsUseCase
import com.talsalor.app.bug_reporter.repository.BugReporterRepository
import com.talsalor.app.bug_reporter.use_case.ScreenshotUseCase
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.shake.ShakeDetector
import com.talsalor.app.util.Lumber

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BugReporterViewModel @Inject constructor(
    private val attachVoiceProviderLogsUseCase: AttachVoiceProviderLogsUseCase,
    internal val bugReporterRepository: BugReporterRepository,
    internal val shakeDetector: ShakeDetector,
    private val screenshotUseCase: ScreenshotUseCase,
) : TalsalorBaseViewModel() {

    /**
     * Points at the repository's error flow, so errors raised there surface through the base view
     * model.
     */
    override val error: StateFlow<DisplayError?> = bugReporterRepository.error

    val showBugReporterSheet: State<Boolean> = bugReporterRepository.showBugReporter

    val shakeToOpenEnabled: Flow<Boolean> = bugReporterRepository.shakeToOpenEnabledFlow()

    fun onShakeEnableToggled(enabled: Boolean) {
        Lumber.d("onShakeEnableToggled: $enabled")
        viewModelScope.launch {

            // The detector is started or stopped before the preference is saved, both in the same
            // coroutine.
            if (!enabled) {
                shakeDetector.stopListening()
            } else {
                shakeDetector.startListening()
            }

            bugReporterRepository.setShakeToOpenEnabled(enabled)
        }
    }

    fun onDismissBugReporter() {
        bugReporterRepository.showBugReporter(false)
    }

    fun onShowBugReporterSheet(context: Activity) {
        // Runs on the calling thread with the given Activity, before the log attachment coroutine
        // starts.
        screenshotUseCase.takeScreenshot(context)

        viewModelScope.launch {
            try {
                attachVoiceProviderLogsUseCase.attachLogs()
            } catch (e: Exception) {
                Lumber.e("Failed to attach voice provider logs: ${e.message}")
            }
        }
    }

    override fun onDismissError() {
        // Clears the error at its source, which is the same flow exposed as error.
        bugReporterRepository.clearError()
    }
}
