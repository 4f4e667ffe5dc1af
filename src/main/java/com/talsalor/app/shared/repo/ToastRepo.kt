/*
 * App-wide holder of the latest toast text as a StateFlow. Callers post a message as a string or a
 * resource, observers collect it, and clearToast resets it to null.
 */
package com.talsalor.app.shared.repo

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class ToastRepo @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    fun showToast(message: String) {
        // StateFlow skips equal values, so the same message posted twice without clearToast in
        // between is emitted only once.
        _toastMessage.value = message
    }

    fun showToast(@StringRes messageRes: Int) {
        _toastMessage.value = context.getString(messageRes)
    }

    fun clearToast() {
        _toastMessage.value = null
    }
}
