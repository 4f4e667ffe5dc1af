/*
 * Robolectric shadows that replace the Play Billing Library's client implementation, so every
 * billing call answers at once from fixed data. ShadowBillingClientBuilder intercepts
 * Builder.build, runs the real build, then copies the builder's PurchasesUpdatedListener into the
 * shadow of the client it built. ShadowBillingClient needs that copy before launchBillingFlow
 * runs, because its posted callback reads the listener. startConnection, isReady and endConnection
 * share one connected flag, and product details are built from the JSON strings in CATALOGUE.
 */
package com.talsalor.app.host

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Stand-in for Google Play's billing service (the Play Store app), which the Play Billing Library's client talks
 * to: it connects at once, its catalogue holds the Plus subscription (plus_basic, $4.99 a month), this device's
 * account holds no purchases, and every purchase flow ends unpaid: the user cancels it, and the app's
 * purchases listener (given to BillingClient.Builder) hears so once the flow has opened. Registered in
 * src/test/resources/robolectric.properties.
 */
@Implements(className = "com.android.billingclient.api.BillingClientImpl")
class ShadowBillingClient {
    /**
     * Assigned by ShadowBillingClientBuilder.build right after the real build; reading it before
     * that assignment throws, being lateinit.
     */
    lateinit var purchasesListener: PurchasesUpdatedListener
    /**
     * False until startConnection; isReady reports it, and endConnection sets it back.
     */
    private var connected = false

    @Implementation
    protected fun startConnection(listener: BillingClientStateListener) {
        connected = true
        // The listener runs synchronously on the caller's thread, before startConnection returns.
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    @Implementation
    protected fun isReady(): Boolean = connected

    @Implementation
    protected fun endConnection() {
        connected = false
    }

    @Implementation
    protected fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // ProductDetails' String constructor is not public, hence isAccessible; each CATALOGUE
        // string becomes one ProductDetails. The params are ignored: any query gets the whole
        // catalogue, with an empty second list.
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK),
            QueryProductDetailsResult.create(CATALOGUE.map { details.newInstance(it) }, emptyList()))
    }

    /**
     * Answers OK with no purchases whatever product type the params ask for.
     */
    @Implementation
    protected fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), emptyList())

    @Implementation
    protected fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // Posting to the main looper delays USER_CANCELED (with a null purchase list) until the
        // test idles that looper, so this method returns OK first.
        Handler(Looper.getMainLooper()).post { purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
        return result(BillingResponseCode.OK)
    }

    /**
     * Only the response code is set; the result keeps the builder's other defaults.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    companion object {
        // trimMargin drops everything up to each continuation line's "|". priceAmountMicros is in
        // millionths: 4990000 / 1000000 = 4.99, matching formattedPrice; P1M is an ISO 8601 period
        // of one month.
        private val CATALOGUE = listOf("""{"productId":"plus_basic","type":"subs","title":"Talsalor Plus","name":"Talsalor Plus",
            |"description":"Plus for a month","subscriptionOfferDetails":[{"basePlanId":"monthly","offerIdToken":"plus-basic-monthly",
            |"offerTags":[],"pricingPhases":[{"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"$4.99",
            |"billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}]}""".trimMargin())
    }
}

/** Hands the purchases listener that the app gives the builder to the client it builds (see ShadowBillingClient). */
@Implements(BillingClient.Builder::class)
class ShadowBillingClientBuilder {
    /**
     * Robolectric injects the Builder instance whose build is being shadowed.
     */
    @RealObject
    private lateinit var builder: BillingClient.Builder

    @Implementation
    protected fun build(): BillingClient = reflector(BuilderReflector::class.java, builder).build().also { client ->
        Shadow.extract<ShadowBillingClient>(client).purchasesListener = BillingClient.Builder::class.java.declaredFields
            .single { it.type == PurchasesUpdatedListener::class.java }.apply { isAccessible = true }.get(builder) as PurchasesUpdatedListener
    }

    @ForType(BillingClient.Builder::class)
    interface BuilderReflector {
        @Direct
        fun build(): BillingClient
    }
}
