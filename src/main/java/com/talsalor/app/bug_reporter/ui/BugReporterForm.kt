/*
 * Renders a bug-report screen whose title, description hint, send-button state, field values and
 * optional screenshot thumbnail all come from a Hilt-provided view model. Typing flows back
 * through the view model's update methods, and the header's action button asks the view model to
 * send. When the view model reports success, a toast is shown, the flag is reset through
 * onSuccessConsumed, and onBackClick leaves the screen. A private helper gives both text fields
 * the same borderless colour scheme.
 */
package com.talsalor.app.bug_reporter.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.bug_reporter.view_model.BugReporterFormViewModel
import com.talsalor.app.shared.ui.BugReporterHeader
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.transparent

@Composable
fun BugReporterForm(onBackClick: () -> Unit = {}) {
    // hiltViewModel returns the same instance across recompositions, so field text and send state
    // are kept while the form redraws.
    val viewModel = hiltViewModel<BugReporterFormViewModel>()
    val context = LocalContext.current

    val formContent = viewModel.formContent
    val keyboardController = LocalSoftwareKeyboardController.current
    // Reading through the State delegate makes the form recompose whenever the view model replaces
    // the screenshot bitmap, including back to null.
    val screenshot by viewModel.screenshot

    val sendSuccess = viewModel.sendSuccess
    // Once the report is sent, confirm it to the user and leave the form
    LaunchedEffect(sendSuccess) {
        // The flag is reset before navigating so that, if this composable re-enters composition
        // with the same view model, the effect does not toast and leave again.
        if (sendSuccess) {
            Toast.makeText(context, "Bug report sent successfully", Toast.LENGTH_SHORT).show()
            viewModel.onSuccessConsumed()
            onBackClick()
        }
    }
    Column {
        // Both header callbacks hide the soft keyboard before acting; the controller can be null,
        // hence the safe call.
        BugReporterHeader(
            title = stringResource(formContent.titleRes),
            onBackClick = {
                keyboardController?.hide()
                onBackClick()
            },
            onButtonClick = {
                keyboardController?.hide()
                viewModel.onSendClick()
            },
            buttonEnabled = viewModel.sendEnabled
        )
        TextField(
            value = viewModel.email,
            onValueChange = viewModel::updateEmail,
            label = { Text("Email") },
            placeholder = { Text("Enter your email") },
            singleLine = true,
            colors = bugReporterTextFieldColors(),
            modifier = Modifier.fillMaxWidth()
        )
        // weight(1f) lets the description fill whatever column height remains after the header,
        // email field and thumbnail, while minLines keeps at least six lines visible.
        TextField(
            value = viewModel.description,
            colors = bugReporterTextFieldColors(),
            label = { Text("Description") },
            placeholder = { Text(stringResource(id = formContent.descriptionPlaceholderRes)) },
            onValueChange = viewModel::updateDescription,
            minLines = 6,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
        // The thumbnail appears only when a bitmap exists; sizeIn caps it at 40 by 64 dp without
        // forcing a minimum size.
        screenshot?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = "Screenshot",
                modifier = Modifier
                    .padding(16.dp)
                    .clip(shapes.extraSmall)
                    .sizeIn(maxWidth = 40.dp, maxHeight = 64.dp)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewBugReporterContent() {
    TalsalorPreviewWithSurface {
        BugReporterForm()
    }
}

@Composable
private fun bugReporterTextFieldColors(): TextFieldColors {
    // Containers use the default background in both focus states and transparent indicators remove
    // the underline; placeholders use fgSubtle at 80% alpha whether focused, unfocused or
    // disabled.
    return TextFieldDefaults.colors(
        focusedContainerColor = TalsalorTheme.bgDefault,
        unfocusedContainerColor = TalsalorTheme.bgDefault,
        focusedIndicatorColor = transparent,
        unfocusedIndicatorColor = transparent,
        focusedLabelColor = TalsalorTheme.fgMuted,
        unfocusedLabelColor = TalsalorTheme.fgMuted,
        focusedPlaceholderColor = TalsalorTheme.fgSubtle.copy(alpha = 0.8f),
        unfocusedPlaceholderColor = TalsalorTheme.fgSubtle.copy(alpha = 0.8f),
        disabledPlaceholderColor = TalsalorTheme.fgSubtle.copy(alpha = 0.8f)
    )
}
