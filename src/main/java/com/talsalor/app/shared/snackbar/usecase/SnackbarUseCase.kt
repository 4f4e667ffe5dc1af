/*
 * Holds one pending snackbar message as a StateFlow that the UI observes. Either overload replaces
 * the message, with resource IDs resolved through the application context. The observer calls
 * onSnackbarShown after displaying, which resets the value to null.
 */
package com.talsalor.app.shared.snackbar.usecase

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class SnackbarUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val _snackbarMessage = MutableStateFlow<String?>(null)
    val snackbarMessage: StateFlow<String?> = _snackbarMessage.asStateFlow()

    /**
     * Setting text equal to the still-pending message emits nothing new, because StateFlow skips
     * equal values.
     */
    fun showSnackbar(message: String) {
        _snackbarMessage.value = message
    }

    fun showSnackbar(@StringRes messageRes: Int) {
        _snackbarMessage.value = context.getString(messageRes)
    }

    fun onSnackbarShown() {
        _snackbarMessage.value = null
    }
}
