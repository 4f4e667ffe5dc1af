/*
 * Wires the release party stack by hand on one BackendSession: a MyAccountUseCase, the
 * ReleasePartyApi, a live content reducer and a ShopifyNetwork, and from them a ReleasePartyRepo
 * and a ReleasePartyCartUseCase that the tests share. Most tests begin with openStore(), which
 * loads the account, the party, the purchase history and the shop products in a set order and
 * drains each request, so a test's own request checks see only what that test triggered. Compose
 * content is hosted in the bare Host activity, and its shown texts are read back through AppHost.
 * Robolectric shadows deliver Stripe's sheet result, the permission dialog's answer and the
 * notification grant.
 */
package com.talsalor.app.release_party

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountActionsRepo
import com.talsalor.app.account.repo.AccountMenuFullCollectionRepo
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.auth.usecase.CountryCodeUseCase
import com.talsalor.app.base.Environment
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.channel.api.ChannelApi
import com.talsalor.app.channel.api.ChannelMemberApi
import com.talsalor.app.channel.red.ChannelMembershipReducer
import com.talsalor.app.channel.repository.ChannelMemberRepository
import com.talsalor.app.channel.repository.ChannelRepository
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.BackendSession
import com.talsalor.app.host.SignedInApp.Companion.waitFor
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import com.talsalor.app.permissions.NotificationPermissionState
import com.talsalor.app.permissions.PermissionStatus
import com.talsalor.app.permissions.reducer.PermissionsStateReducer
import com.talsalor.app.permissions.rememberNotificationPermissionState
import com.talsalor.app.push_notification.repo.NotificationPermissionRepo
import com.talsalor.app.release_party.api.ReleasePartyApi
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductPrice
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer
import com.talsalor.app.release_party.respository.BannerProductsRepo
import com.talsalor.app.release_party.respository.ReleasePartyConfirmedAddToCartRepo
import com.talsalor.app.release_party.respository.ReleasePartyDetailSheetStateRepo
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo
import com.talsalor.app.release_party.respository.ReleasePartyNotificationPromptRepo
import com.talsalor.app.release_party.respository.ReleasePartyReceiptRepo
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.release_party.respository.ReleasePartyShareRepo
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo
import com.talsalor.app.release_party.respository.ShopProductRepo
import com.talsalor.app.release_party.respository.shopify.ShopifyNetwork
import com.talsalor.app.release_party.store.ReleasePartyNotificationPromptDataStore
import com.talsalor.app.release_party.ui.DynamicPriceLabel
import com.talsalor.app.release_party.ui.checklist.NotificationPromptBanner
import com.talsalor.app.release_party.ui.checkout.LaunchOnPaymentIntent
import com.talsalor.app.release_party.ui.shopify.Shop
import com.talsalor.app.release_party.use_case.ReleasePartyAddToCartUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyBannerProductsUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyDetailSheetAddUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyDetailSheetUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyDigitalCheckoutUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyExclusivesUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyReceiptUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase
import com.talsalor.app.release_party.use_case.ShowExclusiveUnlockedSheetUseCase
import com.talsalor.app.release_party.use_case.ShowReleasePartyDetailSheetUseCase
import com.talsalor.app.release_party.use_case.ShowReleasePartyNotificationPromptSheetUseCase
import com.talsalor.app.release_party.use_case.StripePaymentUseCase
import com.talsalor.app.shared.api.CountryCodeApi
import com.talsalor.app.shared.repo.CountryCodeRepo
import com.talsalor.app.shared.ui.ChecklistSection
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.use_case.ContextualAccountUseCase
import com.talsalor.app.shared.use_case.ImagePreloadUseCase
import com.talsalor.app.shared.view_model.AccountMenuViewModel
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * In Ben's Room ana opens the Roads release party (GET buyingParty/50 in her region,
 * her purchases), its digital album is listed and goes into the bag; checkout asks the server
 * for a Stripe payment intent for that bag, and Stripe's payment sheet, unpaid (no payment service
 * is reachable here), ends the checkout without completing it. The store is shared by a link;
 * the poster exclusive is locked at one sale of three, two albums in the bag would unlock it, and an
 * unlocked banner exclusive opens its sheet.
 * The Roads vinyl comes from the party's Shopify shops (Buy SDK); in the bag it makes a shop cart, whose
 * checkout sheet, left unpaid, is cancelled. The store offers the regions the party ships to, from the app's country list.
 * A sale item's price label narrows to the variant that fits; the same label given a sold-out item shows sold out.
 * After a purchase, with notifications off, the store offers to turn them on; allowed in Android's dialog, they count as on
 * and the banner asking for them goes. An account menu opened once the party has loaded asks for that party's badges.
 */
@RunWith(RobolectricTestRunner::class)
class ReleasePartyJobTest {
    /**
     * JUnit builds a new instance for each test method, so these fields, and the cart and caches
     * among them, start fresh every time.
     */
    private val session = BackendSession()
    private val server = session.backend
    /**
     * The repo is given this use case, and openStore refreshes the account before loading a party.
     */
    private val myAccount = MyAccountUseCase(AccountCache(), FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java)))))
    private val api = session.api(ReleasePartyApi::class.java)
    /**
     * A channel membership reducer on the channel member API; repo, cart and the analytics use
     * case all share this one live state.
     */
    private val live = ActiveLiveContentStateReducer(ActiveLiveContentRepository(), ChannelMembershipReducer(ChannelMemberRepository(session.api(ChannelMemberApi::class.java))))
    /**
     * Shopify calls also reach the test backend, under /shopify/{shop}/…, as the asserted paths
     * show.
     */
    private val shopify = ShopifyNetwork(RuntimeEnvironment.getApplication())
    private val repo = ReleasePartyRepo(myAccount, api, shopify, live)
    /**
     * The cart shares shopify and live with the repo, so the products it looks up and the checkout
     * link the repo builds go through one network.
     */
    private val cart = ReleasePartyCartUseCase(repo, ShopProductRepo(shopify), live)

    @After
    fun stop() = session.close()

    /**
     * Runs the load sequence the store needs and returns the party, taking each request as it
     * goes: the account GET, the party GET with country=GB, the purchase history, then the Shopify
     * node lookups. The lookups are compared as a set. Three requests against a set of two paths
     * means one shop receives two of them.
     */
    private fun openStore() = runBlocking {
        myAccount.refreshAccount()
        server.takeRequest()
        val party = repo.fetchReleasePartyInfo(50, "GB")!!
        assertEquals("/buyingParty/50?country=GB", server.takeRequest().path)
        // Purchase history is keyed by the id of the party returned, not by the 50 passed in.
        cart.refreshPurchaseHistory(party.id)
        server.takeRequest()
        // This fills cart.cartStates, which the tests index into, and makes the Shopify requests
        // drained next.
        cart.populateShopProductsAndBuildCartSections(party, isCountryMatched = true)
        // The vinyl is looked up in the catalogue shop and, in GB and by catalogue id, in the party's selected shop.
        assertEquals(setOf("/shopify/talsalor-catalogue.myshopify.com/nodes", "/shopify/bens-shop.myshopify.com/nodes"),
            List(3) { server.takeRequest().path }.toSet())
        party
    }

    @Test
    fun storeListsTheAlbumAndItGoesIntoTheBag() {
        val party = openStore()
        assertEquals("Roads release party", party.title)
        assertEquals("GB", party.countryCode)
        // Cart states are found by title, because their index depends on how the sections were
        // built.
        val index = cart.cartStates.indexOfFirst { it.product.title == "Roads (digital album)" }
        // Digital items pass null as the variant, while physical ones pass the chosen
        // ProductVariant, as the vinyl test does.
        cart.addToCart(index, 1, null)
        assertEquals(listOf(60L), cart.cartedDigitalProducts.map { it.product.id })
        assertEquals(1, cart.totalCartedProducts)
    }

    @Test
    fun checkoutGetsAPaymentIntentAndAnUnpaidSheetDoesNotComplete() = runBlocking {
        val party = openStore()
        // Two units of product 60 become the quantity in the purchase body below.
        cart.addToCart(cart.cartStates.indexOfFirst { it.product.id == 60L }, 2, null)
        // The checkout gets its own state reducer, and only myAccount, the cart and the repo are
        // shared with the store.
        val checkout = ReleasePartyDigitalCheckoutUseCase(myAccount, cart, ReleasePartyReceiptUseCase(ReleasePartyReceiptRepo()), repo,
            StripePaymentUseCase(Environment()),
            ReleasePartyStateReducer(BannerProductsRepo(api), ReleasePartyExclusivesRepo(api), ReleasePartySheetHolderRepo(), repo))
        checkout.launchCheckout(party, "ana@example.com")
        val request = server.takeRequest()
        assertEquals("/buyingParty/50/purchase", request.path)
        // Each carted product is one entry in purchases, with product_id and quantity; the email
        // is sent as receipt_email.
        assertEquals("""{"receipt_email":"ana@example.com","purchases":[{"product_id":60,"quantity":2}]}""", request.body.readUtf8())
        // cus_1 is the customer id that the backend puts in its payment intent.
        assertEquals("cus_1", checkout.paymentIntentState.value.paymentIntentWithConfig!!.stripePaymentIntent.customerId)

        // The app's LaunchOnPaymentIntent opens Stripe's payment sheet, whose result comes back to the app's activity;
        // with no payment service reachable here, the payment ends unpaid.
        AppHost.stopEndlessAnimations()
        // Host is a bare subclass of the app's base activity that gives the launcher composable
        // somewhere to run.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.setContent { LaunchOnPaymentIntent(checkout.paymentIntentState.value, checkout::onPaymentResult) }
        // Idling lets the composable's launch effect run, which starts the sheet activity for a
        // result.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(host).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val sheet = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        // waitFor keeps checking until the sheet finishes itself, which it does once the payment
        // cannot proceed.
        waitFor { sheet.isFinishing }
        // The sheet's own result code and data are handed back to the host as the launched
        // request's result, which reaches onPaymentResult.
        shadowOf(host).receiveResult(started.intent, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // An unpaid result leaves checkout neither complete nor in progress, and the payment
        // intent is dropped from the state.
        assertFalse(checkout.isCheckoutComplete.value)
        assertFalse(checkout.isCheckoutInProgress.value)
        assertNull(checkout.paymentIntentState.value.paymentIntentWithConfig)
    }

    @Test
    fun shopVinylGoesIntoTheCartAndItsUnpaidCheckoutIsCancelled() = runBlocking {
        val party = openStore()
        val index = cart.cartStates.indexOfFirst { it.product.title == "Roads vinyl" }
        // The cast fails if the vinyl was not built as a physical product state.
        val vinyl = cart.cartStates[index] as PhysicalProductCartState
        assertEquals(ChecklistSection.Available, vinyl.section)
        // With a delta of 0.0, the price must be exactly 25.
        assertEquals(25.0, vinyl.product.price.amount, 0.0)
        // single() requires the vinyl to have exactly one variant.
        val black = vinyl.product.variants.single()
        assertEquals(mapOf("Colour" to "Black"), black.selectedOptions)
        // Two units of the black variant become quantity 2 on the shop cart line.
        cart.addToCart(index, 2, black)

        val url = repo.fetchShopCheckoutLink(cart.cartedPhysicalProducts, party.countryCode)
        // The app first asks its own server for cart attributes, then creates the cart in the
        // party's shop.
        assertEquals("/buyingParty/shopifyCartAttributes", server.takeRequest().path)
        val create = server.takeRequest()
        assertEquals("/shopify/bens-shop.myshopify.com/carts", create.path)
        // Only the start of the body is checked: the merchandise id is the variant's global id
        // with JSON-escaped slashes, and the value under talsalor_data is not compared.
        assertTrue(create.body.readUtf8().startsWith("""{"lines":[{"merchandise_id":"gid:\/\/shopify\/ProductVariant\/7101","quantity":2}],"country_code":"GB","attributes":{"talsalor_data":"""))
        // The returned link points at a checkout under the shop's path on the test server.
        assertTrue(url.startsWith(server.baseUrl + "/shopify/bens-shop.myshopify.com/checkouts/"))

        var cancelled = false
        // The first callback throws "paid", so reaching it fails the check; the second records the
        // cancellation, the third rethrows what it is given, and the last does nothing.
        Shop.presentCheckout(url, Robolectric.buildActivity(Host::class.java).setup().get(), { throw AssertionError("paid") }, { cancelled = true }, { throw it }, {})
        shadowOf(Looper.getMainLooper()).idle()
        // The unpaid checkout must report cancelled within one idle of the main looper.
        assertTrue(cancelled)
    }

    /**
     * A plain subclass of the app's base activity that the UI tests build and set Compose content
     * on.
     */
    class Host : TalsalorBaseActivity()

    /**
     * Builds a ReleasePartyUseCase on the shared repo and cart with its own sheet holder and
     * reducer. The one reducer is passed to both the exclusives and the banner use cases, so they
     * update a single state.
     */
    private fun store(): ReleasePartyUseCase {
        val app = RuntimeEnvironment.getApplication()
        /**
         * The country list comes from the backend's country code API, parsed with its own Moshi
         * instance.
         */
        val countries = CountryCodeUseCase(app, CountryCodeRepo(session.api(CountryCodeApi::class.java)), Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        val sheets = ReleasePartySheetHolderRepo()
        val reducer = ReleasePartyStateReducer(BannerProductsRepo(api), ReleasePartyExclusivesRepo(api), sheets, repo)
        return ReleasePartyUseCase(countries, repo, cart, ReleasePartyExclusivesUseCase(ReleasePartyExclusivesRepo(api), sheets, reducer),
            ReleasePartyReceiptRepo(), ReleasePartyBannerProductsUseCase(BannerProductsRepo(api), ImagePreloadUseCase(app, ImageLoader(app)), reducer))
    }

    @Test
    fun storeOffersThePartysRegions() = runBlocking {
        val store = store()
        store.initialFetch(50)
        // ana's region first (the US: the default while her country can't be had), then the party's other countries.
        assertEquals(listOf("United States", "United Kingdom"), store.availableRegions.map { it.name })
    }

    @Test
    fun anAccountMenuOpenedOnceThePartyLoadsAsksForItsBadges() = runBlocking {
        val accountApi = session.api(AccountApi::class.java)
        val accounts = AccountNetwork(accountApi)
        // The menu's contextual use case gets store(), which sits on the shared repo, so a party
        // the repo loads is what the menu sees.
        val menu = AccountMenuViewModel(AccountCache(), AccountActionsRepo(accounts), ContextualAccountUseCase(AccountRepo(accounts), store(),
            ActiveLiveContentUseCase(ActiveLiveContentRepository()), AccountMenuFullCollectionRepo(accountApi)))
        // The party is fetched after the menu was built, yet the menu reports its id, so the id is
        // looked up when the menu opens rather than when it is made.
        repo.fetchReleasePartyInfo(50, "GB")
        server.takeRequest()
        menu.onMenuOpen(3)
        assertEquals(50L, menu.accountMenuState.value.releasePartyId)
        // Both parameters come from onMenuOpen: ids=3 from its argument, and buyingPartyId=50 from
        // the party loaded in the repo.
        assertEquals("/account?ids=3&buyingPartyId=50", server.takeRequest().path)
    }

    @Test
    fun shareExclusivesAndUnlockSheet() = runBlocking {
        val party = openStore()
        // The returned share link is checked only for its host prefix.
        assertTrue(ReleasePartyShareRepo(api).fetchStoreShare(party.id, 20)!!.startsWith("https://share.talsalor.com/"))
        assertEquals("/share/releaseParty", server.takeRequest().path)

        // single() requires the party to have exactly one exclusive.
        val poster = ReleasePartyExclusivesRepo(api).fetchExclusiveProducts(50).single()
        // This drains the exclusives GET before the cart changes.
        server.takeRequest()
        assertFalse(poster.isUnlocked)
        assertEquals(3, poster.salesGoal)
        cart.addToCart(cart.cartStates.indexOfFirst { it.product.id == 60L }, 2, null)
        // The level is computed from the two carted albums and an empty physical list, and comes
        // out as 1.
        assertEquals(1, repo.fetchLevel(50, cart.cartedDigitalProducts, emptyList()))

        val sheets = ReleasePartySheetHolderRepo()
        val unlocked = poster.copy(isUnlocked = true, isBannerVisible = true)
        // It is given the locked poster first and an unlocked copy with a visible banner second.
        ShowExclusiveUnlockedSheetUseCase(sheets, ShowReleasePartyDetailSheetUseCase(sheets)).showUnlockedSheet(listOf(poster, unlocked))
        // The sheet holder ends up showing the unlocked copy, not the locked poster listed before
        // it.
        assertEquals(unlocked, sheets.showExclusiveUnlockedSheet.value)
    }

    // The add-product detail sheet, wired as the app's Hilt graph does, opened on a shirt from the party's shop.
    private fun shirt(vararg variants: ProductVariant) = PhysicalProduct(id = 90, title = "Roads shirt", imageUrl = null,
        price = ProductPrice(25.0, "USD", "$"), description = "", shopProductId = "gid://shopify/Product/90", variants = variants.toList())

    /**
     * Builds a variant titled by its id, priced like the shirt, with the stock as its available
     * quantity. The option pairs keep the order they are passed in, because mapOf preserves
     * insertion order, and the size check relies on that.
     */
    private fun variant(id: String, stock: Int, vararg options: Pair<String, String>) = ProductVariant(title = id,
        price = ProductPrice(25.0, "USD", "$"), imageUrl = null, quantityAvailable = stock,
        shopProductId = "gid://shopify/ProductVariant/$id", selectedOptions = mapOf(*options))

    /**
     * Builds the add-to-cart detail sheet on the shared cart, with fresh sheet holders and state
     * repo, and prefills it from the given state before returning it.
     */
    private fun openDetailSheet(state: PhysicalProductCartState): ReleasePartyDetailSheetAddUseCase {
        val analytics = ReleasePartyAnalyticsUseCase(live,
            ReleasePartyStateReducer(BannerProductsRepo(api), ReleasePartyExclusivesRepo(api), ReleasePartySheetHolderRepo(), repo), cart)
        val sheet = ReleasePartyDetailSheetAddUseCase(
            ReleasePartyAddToCartUseCase(cart, ReleasePartyConfirmedAddToCartRepo(), ReleasePartySheetHolderRepo(), analytics),
            ReleasePartyDetailSheetUseCase(ReleasePartyDetailSheetStateRepo()))
        sheet.prefillProductDefaults(state)
        return sheet
    }

    // VariantMap: a variant whose options iterate Size before Color was not found for its selection.
    @Test
    fun choosingASizeFindsAVariantWhoseOptionsAreNotInNameOrder() {
        // Each variant lists Size before Color in its options.
        val small = variant("S", 5, "Size" to "S", "Color" to "Red")
        val medium = variant("M", 5, "Size" to "M", "Color" to "Red")
        val state = PhysicalProductCartState(shirt(small, medium))
        val sheet = openDetailSheet(state)
        sheet.onVariantPickerClick("Size", setOf("S", "M"))
        // Each offered size is paired with the variant carrying it, even though Color is also set
        // on both.
        assertEquals(listOf("S" to small, "M" to medium), sheet.optionDropDownValues.toList())
        // Red is the only colour, so choosing M must resolve to the medium variant.
        sheet.selectOptionAndRefreshState("M", state)
        assertEquals(medium, sheet.variantBasedOnSelectedOptions.value)
    }

    // DetailSheet: picker capped at the stock (50), not at what is left once 10 are carted (40).
    @Test
    fun switchingColourCapsThePickerAtWhatIsLeftAfterTheCartedUnits() {
        val black = variant("B", 120, "Colour" to "Black")
        val red = variant("R", 50, "Colour" to "Red")
        // Red has 10 units already in the cart; black has no carted units and 120 in stock.
        val state = PhysicalProductCartState(shirt(black, red), variantQuantity = mapOf(red to 10))
        val sheet = openDetailSheet(state)
        // 80 is picked while the prefilled variant is selected, which is more than red will allow.
        sheet.onQuantityChange(80)
        sheet.onVariantPickerClick("Colour", setOf("Black", "Red"))
        sheet.selectOptionAndRefreshState("Red", state)
        assertEquals(40, sheet.maxQuantity.intValue)
        // The chosen 80 is pulled down to the new cap of 40 rather than kept.
        assertEquals(40, sheet.pickerQuantity.intValue)
    }

    /** A sale price label, too narrow for its sale variants, shows the plain price; given a sold-out item, its sold-out label. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun salePriceLabelNarrowsToWhatFitsThenShowsSoldOut() {
        // A compareAtPrice of 30 above the price of 25 is what makes this a sale label.
        val onSale = shirt().copy(quantityAvailable = 5, compareAtPrice = ProductPrice(30.0, "USD", "$"))
        // Holding the product in Compose state lets replacing it recompose the label.
        val product = mutableStateOf(onSale)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // A 100 dp box makes the label choose the form that fits.
        host.setContent { Box(Modifier.width(100.dp)) { DynamicPriceLabel(product.value) } }
        // One second of looper time lets the label lay out and settle on a form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // "$30.00 $25.00  Release party sale" and "$25.00  Release party sale" overflow 100 dp on one line; "$25.00" fits.
        assertEquals(listOf("$25.00"), AppHost.shownTexts(host.window.decorView))
        product.value = onSale.copy(id = 91, quantityAvailable = 0) // another item, sold out: products are equal by id
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A zero stock shows only the sold-out text, with no price.
        assertEquals(listOf("Release party sold out"), AppHost.shownTexts(host.window.decorView))
    }

    @Test
    fun purchaseWithNotificationsOffOffersThemUntilAllowed() = runBlocking {
        // openStore leaves the party loaded in the shared repo, and the reducer below reads the
        // shop name from it.
        openStore()
        val app = RuntimeEnvironment.getApplication()
        val sheets = ReleasePartySheetHolderRepo()
        // Notification permission is read from the application through NotificationPermissionRepo.
        val permissions = PermissionsStateReducer(NotificationPermissionRepo(app))
        ShowReleasePartyNotificationPromptSheetUseCase(sheets, ReleasePartyNotificationPromptRepo(ReleasePartyNotificationPromptDataStore(app)),
            ReleasePartyStateReducer(BannerProductsRepo(api), ReleasePartyExclusivesRepo(api), sheets, repo), permissions).showIfRequired()
        // After a purchase with notifications off, the prompt sheet is set for the party's shop.
        assertEquals("Ben's shop", sheets.showNotificationSheetState.value?.shopName)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The same reducer reports enabled after the grant, so it reads the permission each time
        // instead of caching it.
        assertTrue(permissions.areNotificationsEnabled)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun notificationBannerGoesOnceTheDialogAllowsThem() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        lateinit var permission: NotificationPermissionState
        host.setContent {
            permission = rememberNotificationPermissionState()
            // The banner is composed only while the permission isn't granted, so its disappearance
            // shows that the status updated.
            if (permission.status != PermissionStatus.Granted) NotificationPromptBanner()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Enable is a text of the banner.
        assertTrue("Enable" in AppHost.shownTexts(host.window.decorView))
        // The request is started as an activity for a result, which the shadow captures next.
        permission.launchPermissionRequest()
        val dialog = shadowOf(host).nextStartedActivityForResult.intent
        val names = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        // Granting on the application before delivering the result matches a dialog that allowed
        // it; the extras name the permission and its granted state.
        shadowOf(host.application).grantPermissions(*names)
        shadowOf(host).receiveResult(dialog, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing is left on screen once the status turns Granted.
        assertEquals(emptyList<String>(), AppHost.shownTexts(host.window.decorView))
    }
}
