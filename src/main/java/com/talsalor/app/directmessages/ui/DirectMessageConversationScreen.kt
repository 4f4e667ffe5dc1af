/*
 * Shows a direct-message conversation. A stateful entry point reads the conversation view model,
 * starts the first load once, and passes plain values and callbacks to a stateless overload that
 * lays out the header, message list and input bar. Account and message menu requests go to the
 * activity-scoped sheet view model rather than the conversation view model, and the sheet holder
 * is composed next to the screen. The stateless overload keeps only UI-local state: text field
 * focus and a list state that can call onLoadNext.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.directmessages.model.DirectMessageConversationUIItem
import com.talsalor.app.directmessages.viewmodel.DirectMessageConversationViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.shared.ui.rememberOnBottomReachedListState
import com.talsalor.app.shared.viewmodel.MenuBottomSheetViewModel
import kotlinx.collections.immutable.ImmutableList

/**
 * The sheet view model is scoped to the activity, not this navigation entry, so it outlives this
 * screen.
 */
@Composable
fun DirectMessageConversationScreen(
    onBackClick: () -> Unit,
    viewModel: DirectMessageConversationViewModel = hiltViewModel(),
    sheetViewModel: MenuBottomSheetViewModel = hiltViewModel<MenuBottomSheetViewModel>(LocalContext.current.findActivity()),
) {
    val recipientName = viewModel.recipientName
    // Collected as Compose state so a new or cleared error recomposes the screen and
    // TalsalorScreen can show or hide it.
    val error = viewModel.error.collectAsState().value
    // These hold observable holders; their value is read below inside the content lambda, so
    // changes recompose that content.
    val isPaginating = viewModel.isPaginating
    val state = viewModel.state
    val textField = viewModel.textField
    // Keyed on Unit, so the initial load runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadInitial()
    }
    TalsalorScreen(
        error = error,
        onDismissError = viewModel::onDismissError,
    ) {
        // A missing recipient name becomes an empty title, and a missing own account id is passed
        // as -1.
        DirectMessageConversationScreen(
            textFieldValue = textField.value,
            recipientName = recipientName ?: "",
            state = state.value,
            isPaginating = isPaginating.value,
            myAccountId = viewModel.myAccountId ?: -1,
            onShowAccountMenu = { accountId -> sheetViewModel.onShowAccountMenu(accountId = accountId) },
            onBackClick = onBackClick,
            onShowMessageMenu = { directMessageItem -> sheetViewModel.onShowMessageMenu(directMessageItem) },
            onSendClick = viewModel::onSendClick,
            onLoadNext = viewModel::loadNext,
            onTextFieldChange = viewModel::onTextFieldChange,
        )
    }
    // Composed as a sibling of TalsalorScreen rather than inside its content.
    DirectMessageConversationBottomSheetHolder()
}

/**
 * Stateless overload that takes all data and events as parameters, so it can run without any view
 * model.
 */
@Composable
fun DirectMessageConversationScreen(
    textFieldValue: TextFieldValue = TextFieldValue(),
    recipientName: String,
    state: ImmutableList<DirectMessageConversationUIItem>,
    isPaginating: Boolean,
    myAccountId: Long,
    onShowAccountMenu: (Long) -> Unit = {},
    onBackClick: () -> Unit,
    onShowMessageMenu: (DirectMessageConversationUIItem) -> Unit = {},
    onSendClick: (TextFieldValue) -> Unit,
    onLoadNext: () -> Unit = {},
    onTextFieldChange: (TextFieldValue) -> Unit,
) {
    val textFieldFocusRequester = remember { FocusRequester() }
    // LaunchedEffect runs after the first composition is applied, when the bottom bar has attached
    // this requester to its text field, so focus lands there on open.
    LaunchedEffect(Unit) {
        textFieldFocusRequester.requestFocus()
    }
    var scrollOffset by remember { mutableIntStateOf(value = 1) }
    // Keyed on the item count and a non-empty flag, with onLoadNext as the callback for reaching
    // the bottom and 10 as the last argument.
    val lazyListState =
        rememberOnBottomReachedListState(
            state.size,
            state.isNotEmpty(),
            onLoadNext,
            10,
        )
    var textFieldSize by remember { mutableStateOf(value = IntSize.Zero) }

    // Both paddings sit on the Scaffold, so the header, list and input bar move up together when
    // the keyboard opens and stay clear of the navigation bar.
    Scaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            HeaderWithNavigation(
                title = recipientName,
                onBackButtonClick = onBackClick,

            )
        },
        bottomBar = {
            DirectMessageConversationBottomBar(
                textFieldFocusRequester = textFieldFocusRequester,
                textFieldValue = textFieldValue,
                onTextFieldChange = onTextFieldChange,
                onTextFieldSizeChange = { textFieldSize = it },
                onScrollOffsetChange = { scrollOffset = it },
                onSendClick = onSendClick,
            )
        },
    ) { content ->
        DirectMessageConversationContent(
            paddingValues = content,
            lazyListState = lazyListState,
            state = state,
            myAccountId = myAccountId,
            onShowAccountMenu = onShowAccountMenu,
            onShowMessageMenu = onShowMessageMenu,
            isPaginating = isPaginating,
        )
    }
}
