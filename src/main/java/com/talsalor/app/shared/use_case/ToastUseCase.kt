/*
 * Thin pass-through to the toast repository: text or string-resource messages go to it, and its
 * message flow is exposed unchanged.
 */
package com.talsalor.app.shared.use_case

import androidx.annotation.StringRes
import com.talsalor.app.shared.repo.ToastRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ToastUseCase @Inject constructor(private val repo: ToastRepo) {

    val toast: StateFlow<String?> = repo.toastMessage

    fun showToast(message: String) = repo.showToast(message)

    /**
     * The resource ID is passed through as is, leaving resolution to the repository.
     */
    fun showToast(@StringRes messageRes: Int) = repo.showToast(messageRes)

    fun clearToast() = repo.clearToast()
}
