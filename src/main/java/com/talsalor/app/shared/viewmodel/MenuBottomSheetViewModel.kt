/*
 * Tracks which bottom-sheet menus are open as Compose state. Screens read the read-only views and
 * change them only through the show and hide methods, which set or clear each value.
 */
package com.talsalor.app.shared.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.directmessages.model.DirectMessageConversationUIItem

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MenuBottomSheetViewModel @Inject constructor() : TalsalorBaseViewModel() {
    /**
     * Null means the account menu is hidden; otherwise it holds the id of the account whose menu
     * is open.
     */
    private val _showAccountMenu: MutableState<Long?> = mutableStateOf(value = null)
    val showAccountMenu: State<Long?> = _showAccountMenu

    /**
     * Kept apart from the account menu, so both values can be non-null at once.
     */
    private val _showMessageMenu: MutableState<DirectMessageConversationUIItem?> =
        mutableStateOf(value = null)
    val showMessageMenu: State<DirectMessageConversationUIItem?> = _showMessageMenu

    fun onShowAccountMenu(accountId: Long) {
        _showAccountMenu.value = accountId
    }

    fun onHideAccountMenu() {
        _showAccountMenu.value = null
    }

    fun onShowMessageMenu(messageItem: DirectMessageConversationUIItem) {
        _showMessageMenu.value = messageItem
    }

    fun onHideMessageMenu() {
        _showMessageMenu.value = null
    }
}
