/*
 * Keeps the signed-in user's id across a saved-state round trip and reloads the account when none
 * is held. getUserBundle writes the id held by MyAccountUseCase into a Bundle.
 * restoreUserIdFromBundle reads that key back, but only into a use case that has lost its id.
 * refreshAccountIfRequired refreshes the account and then starts the post-auth flow.
 */
package com.talsalor.app.shared.view_model

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.auth.usecase.PostAuthUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val myAccountUseCase: MyAccountUseCase,
    private val postAuthUseCase: PostAuthUseCase,
) : TalsalorBaseViewModel() {
    fun getUserBundle(): Bundle {
        val bundle = Bundle()
        // When no id is held, the bundle is returned empty, so a later restore finds the key
        // missing.
        myAccountUseCase.myUserId?.let { userId ->
            bundle.putLong(KEY_USER_ID, userId)
        }
        return bundle
    }

    fun restoreUserIdFromBundle(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return
        // An id already held is never replaced by the saved one.
        if (myAccountUseCase.myUserId != null) {
            return
        }
        Lumber.d("User id was null, refresh it from bundle")
        val userId = savedInstanceState.getLong(KEY_USER_ID, 0L)
        // A missing key reads as 0, which is logged and not passed to updateUserId.
        if (userId == 0L) {
            Lumber.d("User id in bundle was null")
            return
        }
        myAccountUseCase.updateUserId(userId)
    }

    fun refreshAccountIfRequired() {
        // A refresh is only launched while no account id is held.
        if (myAccountUseCase.getMyAccountId() == null) {
            Lumber.d("Account was null, attempting a refresh")
            viewModelScope.launch {
                try {
                    myAccountUseCase.refreshAccount()
                    // This step runs only if refreshAccount returned without throwing. The flow is
                    // collected in its own coroutine, so this catch does not see its errors.
                    postAuthUseCase.onPostAuth().launchIn(viewModelScope)
                } catch (e: Exception) {
                    Lumber.e(e, "refreshAccount failed")
                }
            }
        }
    }

    companion object {
        private const val KEY_USER_ID = "user_id"
    }
}
