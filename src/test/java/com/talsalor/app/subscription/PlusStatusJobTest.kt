/*
 * Builds SubscriptionRepo over a separate BackendSession for each test, plus a
 * FirebaseRemoteConfigManager. It drives the repo's fetch and verify calls and reads the cached
 * result from getPlusSubscriptionState. The billing test instead wires GoogleBillingViewModel
 * through the account use cases and Play Billing, and idles the main looper after each call
 * because the results arrive as posted work. The tests run under the plain RobolectricTestRunner,
 * so Firebase is initialised here by hand. BackendSession(plus = true) starts the backend with a
 * subscribed account.
 */
package com.talsalor.app.subscription

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.base.Environment
import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.host.BackendSession
import com.talsalor.app.remoteconfig.FirebaseRemoteConfigManager
import com.talsalor.app.remoteconfig.model.FirebaseAppData
import com.talsalor.app.remoteconfig.model.PlusSubscriptionPollingDelayData
import com.talsalor.app.shared.use_case.EncryptionUseCase
import com.talsalor.app.subscription.api.SubscriptionApi
import com.talsalor.app.subscription.model.business.PlusStatus
import com.talsalor.app.subscription.model.business.PurchaseProvider
import com.talsalor.app.subscription.model.state.PlusSubscriptionState
import com.talsalor.app.subscription.repo.SubscriptionRepo
import com.talsalor.app.subscription.use_case.GoogleBillingSubscriptionUseCase
import com.talsalor.app.subscription.view_model.GoogleBillingViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The subscription screen and the Plus paywall go by the server's Plus status
 * (GET /plus/status): only "subscribed" and "expiring" count as Plus. A Google Play purchase goes
 * to the server to verify (POST plus/subscription/googlePlay); one it cannot verify is refused and
 * the account stays behind the paywall. The paywall's price comes from Play Billing's Plus product,
 * and a purchase that is not paid (the user cancels it) leaves the account without Plus.
 */
@RunWith(RobolectricTestRunner::class)
class PlusStatusJobTest {
    /**
     * The reflective Kotlin adapter factory is used only to build the two remote-config adapters
     * below.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private fun subscriptions(session: BackendSession): SubscriptionRepo {
        // Initialised before the remote-config manager is created, because this runner does no
        // app-wide setup.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        return SubscriptionRepo(session.api(SubscriptionApi::class.java), FirebaseRemoteConfigManager(Environment(),
            moshi.adapter(FirebaseAppData::class.java), moshi.adapter(PlusSubscriptionPollingDelayData::class.java)))
    }

    @Test
    fun unverifiedPurchaseLeavesTheAccountUnpaid() = runBlocking {
        BackendSession().use { session ->
            val repo = subscriptions(session)
            // shouldFetchWalletData = true is what adds for_wallet=true to the path checked next.
            repo.fetchSubscriptionState(shouldRetry = false, shouldFetchWalletData = true)
            assertEquals("/plus/status?for_wallet=true", session.backend.takeRequest().path)
            // getPlusSubscriptionState holds what the last fetch stored, so it is non-null once
            // fetchSubscriptionState has returned.
            val never = repo.getPlusSubscriptionState().value!!
            assertEquals(PlusStatus.NEVER_SUBSCRIBED, never.status)
            assertEquals(PurchaseProvider.UNKNOWN, never.purchaseProvider)
            assertEquals(3, never.plusTrialGifs.remaining)

            // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking
            // inside it.
            assertThrows(TalsalorNetworkException::class.java) {
                runBlocking { repo.updateServerWithSubscriptionState("unknown-token", "plus_monthly") }
            }
            // The refused request is still recorded, with the token and product id sent as query
            // parameters.
            assertEquals("/plus/subscription/googlePlay?purchaseToken=unknown-token&productId=plus_monthly", session.backend.takeRequest().path)
            // A second fetch, without wallet data, shows that the refused purchase did not change
            // the status.
            repo.fetchSubscriptionState(shouldRetry = false, shouldFetchWalletData = false)
            assertFalse(repo.getPlusSubscriptionState().value!!.status.isPlus())
        }
    }

    @Test
    fun activeSubscriptionCountsAsPlus() = runBlocking {
        BackendSession(plus = true).use { session ->
            val repo = subscriptions(session)
            repo.fetchSubscriptionState(shouldRetry = false, shouldFetchWalletData = true)
            val subscribed = repo.getPlusSubscriptionState().value!!
            assertTrue(subscribed.status.isPlus())
            assertEquals(PurchaseProvider.GOOGLE_PLAY, subscribed.purchaseProvider)
            // renewalDate is compared with currentTimeMillis, so it is read as epoch milliseconds
            // and must lie in the future.
            assertTrue(subscribed.renewalDate > System.currentTimeMillis())
        }
    }

    /**
     * The body is not wrapped in runBlocking; use closes the session once the assertions have run.
     */
    @Test
    fun paywallShowsThePlayPriceAndAnUnpaidPurchaseLeavesNoPlus() = BackendSession().use { session ->
        val accounts = session.api(AccountApi::class.java)
        // userId is set on the cache so MyAccountUseCase has an account to fetch for the billing
        // use case.
        val myAccount = MyAccountUseCase(AccountCache().apply { userId = 1 }, FetchMyAccountUseCase(AccountRepo(AccountNetwork(accounts))))
        val model = GoogleBillingViewModel(GoogleBillingSubscriptionUseCase(RuntimeEnvironment.getApplication(), myAccount,
            EncryptionUseCase(), Environment()))

        model.fetchProductDetails()
        // Idling runs the posted main-thread work, so the product details flow is filled before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val details = model.subscriptionProductDetailsFlow.value
        assertNull(details.error)
        // The price is the formatted string reported for the Play Billing Plus product.
        assertEquals("$4.99", details.price)

        // launchBillingFlow needs an activity, so Host is built and set up only to provide one.
        model.launchBillingFlow(Robolectric.buildActivity(Host::class.java).setup().get(), details.billingFlowParams!!)
        shadowOf(Looper.getMainLooper()).idle()
        // A purchase that is not paid leaves the state at None, so no Plus is granted.
        assertEquals(PlusSubscriptionState.None, model.subscriptionState.value)
    }

    /**
     * An empty subclass that gives Robolectric a concrete activity of the app's base type to
     * build.
     */
    class Host : TalsalorBaseActivity()
}
