/*
 * Holds the Google Play subscription product details for the UI in one state flow and hands
 * purchase launches to the use case. fetchProductDetails loads details only once. It returns early
 * when billing params already exist. When Play Services is missing, it records an error in the
 * same flow. Otherwise it replaces the state with the use case's result.
 */
package com.talsalor.app.subscription.view_model

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import com.talsalor.app.R
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.subscription.model.business.GoogleBillingProductDetails
import com.talsalor.app.subscription.use_case.GoogleBillingSubscriptionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GoogleBillingViewModel @Inject constructor(
    private val googleBillingSubscriptionUseCase: GoogleBillingSubscriptionUseCase,
) : TalsalorBaseViewModel() {
    val subscriptionState = googleBillingSubscriptionUseCase.subscriptionState

    val subscriptionProductDetailsFlow = MutableStateFlow(
        GoogleBillingProductDetails()
    )

    fun fetchProductDetails() {
        // Repeat calls do nothing once params exist. A later call fetches again only if the
        // earlier result had no params, for example after the Play Services error.
        if (subscriptionProductDetailsFlow.value.billingFlowParams != null) {
            return
        }

        if (!googleBillingSubscriptionUseCase.isGooglePlayServicesAvailable()) {
            onGooglePlayServicesError()
            return
        }

        viewModelScope.launch {
            // Replaces the whole state, so any earlier error is dropped.
            subscriptionProductDetailsFlow.value = googleBillingSubscriptionUseCase.getProductDetailsFlow()
        }
    }

    private fun onGooglePlayServicesError() {
        // update copies the current state, so any loaded details survive and only the error field
        // changes.
        subscriptionProductDetailsFlow.update {
            it.copy(
                error = DisplayError.TalsalorRes(
                    titleRes = R.string.play_services_required_title,
                    messageRes = R.string.play_services_required_message
                )
            )
        }
    }

    fun onDismissGoogleBillingError() {
        subscriptionProductDetailsFlow.update { diff ->
            diff.copy(error = null)
        }
    }

    fun launchBillingFlow(activity: TalsalorBaseActivity, params: BillingFlowParams) {
        // The launch runs in viewModelScope, so it is cancelled if the view model is cleared
        // before the use case call finishes.
        viewModelScope.launch {
            googleBillingSubscriptionUseCase.launchBillingFlow(activity, params)
        }
    }
}
