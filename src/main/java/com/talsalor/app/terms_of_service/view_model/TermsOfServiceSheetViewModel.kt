/*
 * Supplies a terms-of-service sheet with two policy links, read once at construction, and a flow
 * of the terms version still awaiting acceptance. It also records acceptance of a version the
 * sheet passes back.
 */
package com.talsalor.app.terms_of_service.view_model

import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.settings.usecase.FirebaseUrlsUseCase
import com.talsalor.app.terms_of_service.usecase.TermsOfServiceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class TermsOfServiceSheetViewModel @Inject constructor(
    private val termsOfServiceUseCase: TermsOfServiceUseCase,
    firebaseUrlsUseCase: FirebaseUrlsUseCase,
) : TalsalorBaseViewModel() {
    val privacyPolicyLink: String? = firebaseUrlsUseCase.privacyPolicyLink
    val termsOfServiceLink: String? = firebaseUrlsUseCase.termsAndConditionsLink
    val versionNeedsAccepting: Flow<Int?> = termsOfServiceUseCase.versionNeedsAcceptingFlow()

    /**
     * Acceptance runs in a coroutine launched in viewModelScope, so it is cancelled if the view
     * model is cleared first.
     */
    fun onDismissClick(versionNumber: Int) {
        viewModelScope.launch {
            termsOfServiceUseCase.acceptTerms(versionNumber)
        }
    }
}
