/*
 * Backs the report form: it holds the email and description as Compose state, works out whether
 * sending is allowed, and sends the report through the use case. The form type is read from the
 * navigation route in the SavedStateHandle, and it picks both the form content and the report type
 * that is sent. After a successful send, sendSuccess stays true until onSuccessConsumed resets it
 * and hides the reporter through the repository.
 */
package com.talsalor.app.bug_reporter.view_model

import android.graphics.Bitmap

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.bug_reporter.model.ReportFormContent
import com.talsalor.app.bug_reporter.model.ReportType
import com.talsalor.app.bug_reporter.model.getFeatureFormContent
import com.talsalor.app.bug_reporter.model.getIssueFormContent
import com.talsalor.app.bug_reporter.model.getQuestionFormContent
import com.talsalor.app.bug_reporter.repository.BugReporterRepository
import com.talsalor.app.bug_reporter.ui.CreateBugReportFormDestination
import com.talsalor.app.bug_reporter.use_case.BugReporterUseCase
import com.talsalor.app.ext.isEmailPattern
import com.talsalor.app.util.Lumber

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class BugReporterFormViewModel @Inject constructor(
    private val bugReporterUseCase: BugReporterUseCase,
    private val bugReporterRepository: BugReporterRepository,
    private val myAccountUseCase: MyAccountUseCase,
    private val savedStateHandle: SavedStateHandle
) : TalsalorBaseViewModel() {

    /**
     * True while a send is in flight, which turns sendEnabled off so repeated taps cannot start a
     * second send.
     */
    private var isSending by mutableStateOf(false)

    val screenshot: State<Bitmap?> = bugReporterRepository.screenshot

    /**
     * Prefilled from the account email when there is one, otherwise empty, so the send button
     * stays off until a valid email is entered.
     */
    var email by mutableStateOf(myAccountUseCase.myEmail ?: "")
        private set

    var description by mutableStateOf("")
        private set

    /**
     * Recomputed whenever email, description or isSending changes; for example, a valid email with
     * a description of "   " stays disabled because the description is blank.
     */
    val sendEnabled by derivedStateOf {
        email.isEmailPattern() && description.isBlank().not() && !isSending
    }

    var sendSuccess by mutableStateOf(false)
        private set

    /**
     * Decoded from the route on each read rather than cached.
     */
    private val formType: ReportType
        get() = savedStateHandle.toRoute<CreateBugReportFormDestination>().type

    val formContent: ReportFormContent get() = formContentFromType()

    fun updateEmail(newEmail: String) {
        // Stored trimmed, so leading or trailing spaces never reach the pattern check or the sent
        // report.
        email = newEmail.trim()
    }

    fun updateDescription(newDescription: String) {
        // Caps the text at 2500 characters; a 2600-character paste keeps only its first 2500.
        description = if (newDescription.length > MAX_DESCRIPTION_LENGTH) {
            newDescription.take(MAX_DESCRIPTION_LENGTH)
        } else {
            newDescription
        }
    }

    fun onSendClick() {
        viewModelScope.launch {
            try {
                isSending = true
                bugReporterUseCase.sendBugReport(formType, email, description)
                sendSuccess = true
            } catch (e: Exception) {
                Lumber.e("onSendClick: $e")
            } finally {
                isSending = false
            }
        }
    }

    fun onSuccessConsumed() {
        sendSuccess = false

        // Hides the reporter sheet once the success state has been handled.
        bugReporterRepository.showBugReporter(false)
    }

    private fun formContentFromType() = when (formType) {
        ReportType.BUG -> getIssueFormContent()
        ReportType.SUGGESTION -> getFeatureFormContent()
        ReportType.QUESTION -> getQuestionFormContent()
    }

    companion object {
        private const val MAX_DESCRIPTION_LENGTH = 2500
    }
}
