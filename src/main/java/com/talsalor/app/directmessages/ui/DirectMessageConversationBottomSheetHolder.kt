/*
 * Shows a bottom sheet with a copy action for whichever direct message the shared menu view model
 * currently holds. The view model is taken from the owner returned by findActivity on the current
 * context, so composables using that same owner read and write one shared showMessageMenu state.
 * While that value is null nothing is drawn. Once it is set the sheet appears, and both dismissing
 * it and copying go through onHideMessageMenu.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.directmessages.model.DirectMessageConversationUIItem
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.ui.MessageMenu
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.shared.viewmodel.MenuBottomSheetViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DirectMessageConversationBottomSheetHolder(
    model: MenuBottomSheetViewModel = hiltViewModel(
        viewModelStoreOwner = LocalContext.current.findActivity()
    ),
) {
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    val hapticFeedback = LocalHapticFeedback.current

    // The lambda keeps its own reference to the message, so the copy handler below can still read
    // its text after the menu is hidden.
    model.showMessageMenu.value?.let { message: DirectMessageConversationUIItem ->
        TalsalorBottomSheet(
            onDismissRequest = model::onHideMessageMenu,
        ) {
            val copyMessage = stringResource(R.string.direct_messages_copy_text)

            MessageMenu(
                copyText = copyMessage,
                onCopy = {

                    model.onHideMessageMenu()
                    clipboardManager.setText(AnnotatedString(message.text))
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            )
        }
    }
}
