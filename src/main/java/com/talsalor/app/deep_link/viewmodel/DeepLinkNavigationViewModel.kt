/*
 * Resolves which deep-link action to act on and publishes it through a state flow that the UI
 * observes. determineDeepLinkAction takes the action from the launching intent's extras when
 * present, otherwise from the use case's stored action. It then rewrites station-by-id,
 * station-by-name and own-chat actions into concrete targets before publishing. After handling,
 * the UI is expected to call onDeepLinkActionComplete so the flow returns to None, and
 * setDeepLinkAction stores actions through the use case for later resolution.
 */
package com.talsalor.app.deep_link.viewmodel

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase
import com.talsalor.app.settings.usecase.FirebaseUrlsUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeepLinkNavigationViewModel @Inject constructor(
    private val deepLinkActionUseCase: DeepLinkActionUseCase,
    private val firebaseUrlsUseCase: FirebaseUrlsUseCase,
    private val myAccountUseCase: MyAccountUseCase
) : TalsalorBaseViewModel() {

    /**
     * None is both the initial value and the reset value, meaning there is nothing to navigate to.
     */
    val deepLinkActionFlow = MutableStateFlow<DeepLinkAction>(DeepLinkAction.None)

    fun setDeepLinkAction(action: DeepLinkAction) {
        deepLinkActionUseCase.storeDeepLinkAction(action)
    }

    /**
     * The work runs in viewModelScope, so the result arrives asynchronously and only through
     * deepLinkActionFlow, and it is dropped if the ViewModel is cleared first.
     */
    fun determineDeepLinkAction(intent: Intent?) {
        viewModelScope.launch {
            val deepLinkActionFromForegroundPush = determineDeepLinkActionFromForegroundPush(intent?.extras)

            // Check if it happens to be from a foreground push message, otherwise, get it from persistent storage
            val deepLinkAction =
                deepLinkActionFromForegroundPush ?: deepLinkActionUseCase.getDeepLinkAction()

            // If opening via id, check if its a profile id instead
            val idOpenTypeDeepLinkActionResolution = if (deepLinkAction is DeepLinkAction.OpenStationViaId) {
                // Every branch tests the original action rather than the previous result, so at
                // most one rewrite applies and any other action passes through unchanged.
                val profileOrStationId = deepLinkAction.stationId
                deepLinkActionUseCase.determineProfileOrStationAction(profileOrStationId)
            } else deepLinkAction

            // If opening via name, check if its a profile name instead
            val nameOpenTypeDeepLinkActionResolution =
                if (deepLinkAction is DeepLinkAction.OpenStationViaName) {
                    val profileOrStationName = deepLinkAction.stationName
                    deepLinkActionUseCase.determineProfileOrStationAction(profileOrStationName)
                } else idOpenTypeDeepLinkActionResolution

            // For the open my chat action, determine's the users station id from account to open
            val myChatTypeDeepLinkActionResolution =
                if (deepLinkAction is DeepLinkAction.OpenOwnChat) {
                    val ownStationId = myAccountUseCase.myAccount?.station?.id
                    if (ownStationId != null) {
                        DeepLinkAction.OpenStationViaId(ownStationId)
                    } else {
                        Lumber.e("Unexpected state where user is logged in without an account in memory")
                        DeepLinkAction.None
                    }
                } else nameOpenTypeDeepLinkActionResolution

            // StateFlow ignores a value equal to the current one, so the same action cannot be
            // emitted twice in a row without a reset to None in between.
            deepLinkActionFlow.value = myChatTypeDeepLinkActionResolution

            // This runs only after the resolved action has been published.
            deepLinkActionUseCase.onPostAuthDeepLinkComplete()
        }
    }

    private fun determineDeepLinkActionFromForegroundPush(bundle: Bundle?): DeepLinkAction? {
        // From API 33 the typed overload is used; older versions read an untyped Parcelable and
        // check its type, so a parcelable of another class gives null instead of failing on a
        // cast.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable(
                "extra_deep_link_action", DeepLinkAction::class.java
            )
        } else {
            val deeplinkAction = bundle?.getParcelable<Parcelable>("extra_deep_link_action")
            if (deeplinkAction is DeepLinkAction) {
                deeplinkAction
            } else {
                null
            }
        }
    }

    /**
     * Resetting to None lets a later identical action be emitted again.
     */
    fun onDeepLinkActionComplete() {
        deepLinkActionFlow.value = DeepLinkAction.None
    }

    /**
     * For showId 42 this returns webUrl followed by "s/42"; no separator is inserted, so it forms
     * a separate path segment only if webUrl ends with a slash.
     */
    fun generateShowUrl(showId: Long): String {
        return "${firebaseUrlsUseCase.webUrl}s/$showId"
    }

}
