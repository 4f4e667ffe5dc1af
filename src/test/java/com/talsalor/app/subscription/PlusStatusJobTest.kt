package com.talsalor.app.subscription

import android.os.Looper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.base.Environment
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.shared.use_case.EncryptionUseCase
import com.talsalor.app.subscription.api.SubscriptionApi
import com.talsalor.app.subscription.mapper.toModel
import com.talsalor.app.subscription.model.business.PlusStatus
import com.talsalor.app.subscription.model.business.PurchaseProvider
import com.talsalor.app.subscription.model.state.PlusSubscriptionState
import com.talsalor.app.subscription.use_case.GoogleBillingSubscriptionUseCase
import com.talsalor.app.subscription.view_model.GoogleBillingViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J39: the subscription screen and the Plus paywall go by the server's Plus status
 * (GET /plus/status): only "subscribed" and "expiring" count as Plus; a user who never bought
 * Plus, or whose Plus expired, stays behind the paywall. The paywall's price comes from Play Billing's
 * Plus product, and a purchase that is not paid (the user cancels it) leaves the account without Plus.
 */
@RunWith(RobolectricTestRunner::class)
class PlusStatusJobTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun onlyAnActiveSubscriptionCountsAsPlus() = runBlocking {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(SubscriptionApi::class.java)
        val gifs = """"plus_trial_gifs":{"remaining":3,"total":5}"""
        server.enqueue(MockResponse().setBody("""{"status":"never_subscribed",$gifs}"""))
        server.enqueue(MockResponse().setBody("""{"status":"expired","purchase_provider":"stripe",$gifs}"""))
        server.enqueue(MockResponse().setBody("""{"status":"subscribed","purchase_provider":"google_play_billing","renewal_date":1735689600000,$gifs}"""))

        val never = api.fetchPlusStatus(true).body()!!.toModel()!!
        assertEquals("/plus/status?for_wallet=true", server.takeRequest().path)
        assertEquals(PlusStatus.NEVER_SUBSCRIBED, never.status)
        assertFalse(never.status.isPlus())
        assertEquals(PurchaseProvider.UNKNOWN, never.purchaseProvider)
        assertEquals(3, never.plusTrialGifs.remaining)

        assertFalse(api.fetchPlusStatus(false).body()!!.toModel()!!.status.isPlus())

        val subscribed = api.fetchPlusStatus(true).body()!!.toModel()!!
        assertTrue(subscribed.status.isPlus())
        assertEquals(PurchaseProvider.GOOGLE_PLAY, subscribed.purchaseProvider)
        assertEquals(1735689600000, subscribed.renewalDate)
    }

    @Test
    fun paywallShowsThePlayPriceAndAnUnpaidPurchaseLeavesNoPlus() {
        val accounts = Retrofit.Builder().baseUrl(server.url("/")).build().create(AccountApi::class.java)
        val myAccount = MyAccountUseCase(AccountCache().apply { userId = 1 }, FetchMyAccountUseCase(AccountRepo(AccountNetwork(accounts))))
        val model = GoogleBillingViewModel(GoogleBillingSubscriptionUseCase(RuntimeEnvironment.getApplication(), myAccount,
            EncryptionUseCase(), Environment()))

        model.fetchProductDetails()
        shadowOf(Looper.getMainLooper()).idle()
        val details = model.subscriptionProductDetailsFlow.value
        assertNull(details.error)
        assertEquals("$4.99", details.price)

        model.launchBillingFlow(Robolectric.buildActivity(Host::class.java).setup().get(), details.billingFlowParams!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlusSubscriptionState.None, model.subscriptionState.value)
    }

    class Host : TalsalorBaseActivity()
}
