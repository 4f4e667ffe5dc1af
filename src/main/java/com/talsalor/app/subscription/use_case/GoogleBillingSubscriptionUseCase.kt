/*
 * Wraps the Play Billing client to fetch the price and purchase parameters of one subscription
 * product, check whether the user already holds it, and open the purchase screen. Each public
 * suspend entry point first builds a client when none is ready, then suspends until a connection
 * attempt reports back before issuing its request. Query results come back through callbackFlow
 * wrappers that callers read once, and closing those flows ends the client connection. Purchase
 * outcomes arrive later in a shared listener that publishes them to the observable
 * subscriptionState.
 */
package com.talsalor.app.subscription.use_case

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.common.collect.ImmutableList
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.Environment
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.use_case.EncryptionUseCase
import com.talsalor.app.subscription.ext.generateBillingFlowParams
import com.talsalor.app.subscription.ext.getPrice
import com.talsalor.app.subscription.model.business.GoogleBillingProductDetails
import com.talsalor.app.subscription.model.state.PlusSubscriptionState
import com.talsalor.app.util.Lumber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Being a singleton means every injector shares one subscriptionState and one client reference.
 */
@Singleton
class GoogleBillingSubscriptionUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val myAccountUseCase: MyAccountUseCase,
    private val encryptionUseCase: EncryptionUseCase,
    private val environment: Environment
) {

    /**
     * Null until the first build and replaced whenever the current client is not ready, so every
     * use goes through a safe call.
     */
    private var billingClient: BillingClient? = null
    /**
     * Written only by purchasesUpdatedListener and resetState; other code observes it to learn how
     * a purchase ended.
     */
    val subscriptionState = MutableStateFlow<PlusSubscriptionState>(PlusSubscriptionState.None)

    /**
     * Receives the outcome of flows started by launchBillingFlow. OK with a non-null list gives
     * Active and logs an analytics event, a user cancel gives None, an already owned item gives
     * RetryRequired, and anything else, including OK with a null list, gives Error. The connection
     * is then ended, so the next call finds the client not ready and builds a new one.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
            when {
                billingResult.responseCode == BillingClient.BillingResponseCode.OK
                        && purchases != null -> {
                    logAnalyticsEvent(AnalyticsEvent.SubscribedToTalsalorPlus)
                    subscriptionState.value = PlusSubscriptionState.Active
                }

                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    subscriptionState.value = PlusSubscriptionState.None
                }

                billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    subscriptionState.value = PlusSubscriptionState.RetryRequired
                }

                else -> {
                    subscriptionState.value = PlusSubscriptionState.Error
                }
            }
            billingClient?.endConnection()
        }

    /**
     * Built once at construction from environment.plusProductId; the details callback searches the
     * results for that same id.
     */
    private val queryProductDetailsParams: QueryProductDetailsParams =
        QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(environment.plusProductId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

    /**
     * Asks for all subscription purchases; purchasesFlow picks out the plus product itself.
     */
    private val queryPurchasesParams =
        QueryPurchasesParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

    private fun buildBillingClientIfRequired() {
        // For example, after endConnection has run, isReady is false, so a fresh client is built
        // rather than reconnecting the old one.
        if (billingClient == null || billingClient?.isReady == false) {
            val pendingPurchasesParams = PendingPurchasesParams
                .newBuilder()
                .enableOneTimeProducts()
                .build()

            // Attaching the shared listener to each new client keeps purchase results flowing into
            // subscriptionState across rebuilds.
            billingClient = BillingClient.newBuilder(applicationContext)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases(pendingPurchasesParams)
                .build()
        }
    }

    // Emits Unit once the client is connected, or null if setup failed or the service disconnected.
    private suspend fun startBillingClientConnection() = callbackFlow<Unit?> {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    trySend(Unit)
                } else {
                    Lumber.e("Billing setup failed: ${billingResult.responseCode} ${billingResult.debugMessage}")
                    trySend(null)
                }
            }

            override fun onBillingServiceDisconnected() {
                trySend(null)
            }
        })
        // The empty close block keeps the connection open after first() takes the first value and
        // cancels collection, so the following query can use it.
        awaitClose { }
    }.first()

    private fun productDetailsCallbackFlow() = callbackFlow<ProductDetails?> {
        val productDetailsResponseListener =
            ProductDetailsResponseListener { billingResult: BillingResult,
                                             queryProductDetailsResult: QueryProductDetailsResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // find yields null when the product is missing from the list, which the caller
                    // handles the same way as a failed query.
                    trySend(queryProductDetailsResult.productDetailsList.find { it.productId == environment.plusProductId })
                } else {
                    Lumber.e("Product details query failed: ${billingResult.responseCode} ${billingResult.debugMessage}")
                    trySend(null)
                }
            }

        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams,
            productDetailsResponseListener
        )

        // Because first() cancels the flow after one value, this close block ends the connection
        // after each details fetch.
        awaitClose { billingClient?.endConnection() }
    }

    suspend fun getProductDetailsFlow(): GoogleBillingProductDetails {
        buildBillingClientIfRequired()
        // A null result means setup failed or the service disconnected, so a generic error is
        // returned without querying.
        startBillingClientConnection()
            ?: return GoogleBillingProductDetails(
                error = DisplayError.Generic
            )

        return productDetailsCallbackFlow().first()?.let { productDetails ->
            val encryptedAccountId = encryptionUseCase.encrypt(myAccountUseCase.myUserId.toString())
            return GoogleBillingProductDetails(
                price = productDetails.getPrice() ?: "",
                billingFlowParams = productDetails.generateBillingFlowParams(encryptedAccountId)
            )
        } ?: GoogleBillingProductDetails(
            error = DisplayError.Generic
        )
    }

    /**
     * Puts the state back to None, the same value it starts with.
     */
    fun resetState() {
        subscriptionState.value = PlusSubscriptionState.None
    }

    suspend fun checkForExistingSubscription(): PlusSubscriptionState? {
        buildBillingClientIfRequired()
        startBillingClientConnection()

        // One state is read and the flow is then cancelled, which also ends the connection through
        // its close block.
        return purchasesFlow().firstOrNull()
    }

    private fun purchasesFlow(): Flow<PlusSubscriptionState> = callbackFlow<PlusSubscriptionState> {
        val purchasesResponseListener = PurchasesResponseListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A purchase lists several product ids, so the first one whose list contains the
                // plus product is taken.
                val purchase = purchases.firstOrNull {
                    it.products.contains(environment.plusProductId)
                }

                when {
                    purchase == null -> trySend(PlusSubscriptionState.None)
                    // Play Billing expects subscription purchases to be acknowledged, so an
                    // unacknowledged one is reported with its token and product id for a caller to
                    // acknowledge.
                    !purchase.isAcknowledged -> {
                        trySend(
                            PlusSubscriptionState.AcknowledgementRequired(
                                purchaseToken = purchase.purchaseToken,
                                productId = environment.plusProductId
                            )
                        )
                    }

                    else -> trySend(PlusSubscriptionState.Active)
                }
            } else {
                // Any non-OK response from the purchases query maps to Error.
                trySend(PlusSubscriptionState.Error)
            }
        }

        billingClient?.queryPurchasesAsync(queryPurchasesParams, purchasesResponseListener)

        awaitClose { billingClient?.endConnection() }
    }

    fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // True only for SUCCESS; any other status, such as missing or outdated services, gives
        // false.
        return googleApiAvailability.isGooglePlayServicesAvailable(applicationContext) ==
                ConnectionResult.SUCCESS
    }

    suspend fun launchBillingFlow(
        activity: TalsalorBaseActivity,
        params: BillingFlowParams
    ) {
        buildBillingClientIfRequired()
        startBillingClientConnection()
        // This only opens the purchase screen; the outcome arrives later in
        // purchasesUpdatedListener, which updates subscriptionState and ends the connection.
        billingClient?.launchBillingFlow(activity, params)
    }

}
