/*
 * Base ViewModel that hands snackbar and toast messages to injected use cases and holds a nullable
 * error state. The use cases are set by field injection, so they, and the lazy message properties
 * built from them, can be used only after injection has run. Errors are written to _error and read
 * through error, which subclasses may override. onDismissError clears the error back to null.
 */
package com.talsalor.app.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase
import com.talsalor.app.shared.use_case.ToastUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A base [ViewModel] class which shared core functionality to ViewModels.
 *
 * This class is abstract and should not be used directly.
 */
abstract class TalsalorBaseViewModel : ViewModel() {

    @Inject
    lateinit var snackbarUseCase: SnackbarUseCase

    @Inject
    lateinit var toastUseCase: ToastUseCase

    /**
     * Resolved on first read, so reading it before injection throws, because toastUseCase is still
     * uninitialized.
     */
    val toastMessage by lazy {
        toastUseCase.toast
    }

    val snackbarMessage by lazy {
        snackbarUseCase.snackbarMessage
    }

    val _error = MutableStateFlow<DisplayError?>(null)
    private val errorFlow: StateFlow<DisplayError?> = _error.asStateFlow()
    open val error: StateFlow<DisplayError?>
        get() = errorFlow

    fun showSnackbar(message: String) {
        snackbarUseCase.showSnackbar(message)
    }

    fun showSnackbar(@StringRes messageRes: Int) {
        snackbarUseCase.showSnackbar(messageRes)
    }

    fun onSnackbarShown() {
        snackbarUseCase.onSnackbarShown()
    }

    open fun onDismissError() {
        _error.value = null
    }

    fun showToast(message: String) {
        toastUseCase.showToast(message)
    }

    fun onToastShown() {
        toastUseCase.clearToast()
    }
}
