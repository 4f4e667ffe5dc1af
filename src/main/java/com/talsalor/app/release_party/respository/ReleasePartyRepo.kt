/*
 * Keeps one app-wide release-party session, holding the loaded party, the chosen country and a
 * country-match flag, and makes the party's network calls. Loading a party stores its model in
 * releasePartyFlow, and fetchShopCheckoutLink reads that value back, so a party must be loaded
 * before a checkout link is requested. Backend calls run on the IO dispatcher, and
 * throwIfNotSuccessful turns any failed or wrongly typed response into an exception. The station
 * and channel ids sent with payment and transaction requests may be null. clearAll puts the
 * session state back to its starting values.
 */
package com.talsalor.app.release_party.respository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.live_content.reducer.ActiveLiveContentReducer
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.release_party.api.ReleasePartyApi
import com.talsalor.app.release_party.mapper.toModel
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.business.ReleasePartyPurchases
import com.talsalor.app.release_party.model.business.StripePaymentIntent
import com.talsalor.app.release_party.model.request.ReleasePartyDigitalPurchaseRequest
import com.talsalor.app.release_party.model.request.ReleasePartyExpectedLevelRequest
import com.talsalor.app.release_party.model.request.ReleasePartyLevelQuery
import com.talsalor.app.release_party.model.request.ReleasePartyPaymentRequest
import com.talsalor.app.release_party.model.request.ShopCartAttributeRequest
import com.talsalor.app.release_party.model.request.ShopifyCartItemRequest
import com.talsalor.app.release_party.model.response.GUIDResponse
import com.talsalor.app.release_party.model.response.ReleasePartyPurchasesResponse
import com.talsalor.app.release_party.model.response.ReleasePartyResponse
import com.talsalor.app.release_party.model.response.StripePaymentIntentResponse
import com.talsalor.app.release_party.respository.shopify.ShopifyNetwork
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import retrofit2.Response

@Singleton
class ReleasePartyRepo @Inject constructor(
    private val accountUseCases: MyAccountUseCase,
    private val releasePartyApi: ReleasePartyApi,
    private val shopifyNetwork: ShopifyNetwork,
    private val activeLiveContentStateReducer: ActiveLiveContentStateReducer,
) : ActiveLiveContentReducer by activeLiveContentStateReducer {
    private val _isCountryMatched = mutableStateOf(false)
    /**
     * Typed as MutableState, so callers can write it directly as well as through
     * setCountryMatched.
     */
    val isCountryMatched: MutableState<Boolean> = _isCountryMatched

    private val _releasePartyFlow = MutableStateFlow<ReleaseParty?>(null)
    val releasePartyFlow: StateFlow<ReleaseParty?> = _releasePartyFlow.asStateFlow()

    private val _selectedCountry = MutableStateFlow<Country?>(value = null)
    val selectedCountry: StateFlow<Country?> = _selectedCountry.asStateFlow()
    /**
     * No method in this class reads or writes this, and clearAll leaves it unchanged.
     */
    var shouldFreshFetch = true

    private var physicalProductIds = listOf<String>()

    fun setCountryMatched(isMatched: Boolean) {
        _isCountryMatched.value = isMatched
    }
    
    fun setReleaseParty(releaseParty: ReleaseParty?) {
        _releasePartyFlow.value = releaseParty
    }

    fun setSelectedRegion(country: Country?) {
        _selectedCountry.value = country
    }

    suspend fun fetchReleasePartyInfo(id: Long, countryCode: String?): ReleaseParty? {
        val response = withContext(Dispatchers.IO) {
            // The body must be a ReleasePartyResponse. A failed call or a missing body throws
            // instead of returning.
            releasePartyApi.getInfo(id, countryCode).throwIfNotSuccessful<ReleasePartyResponse>()
        }

        // Physical products without a shop product id are dropped, and a null product list becomes
        // an empty list.
        physicalProductIds = response.physicalProducts?.mapNotNull { it.metadataShopProductId }
            ?: emptyList()

        // Publishing the model here is what later lets fetchShopCheckoutLink find a release party.
        return response.toModel().also {
            setReleaseParty(it)
        }
    }

    suspend fun getPaymentIntent(
        id: Long,
        cartedDigitalProducts: List<DigitalProductCartState>,
        email: String,
    ): StripePaymentIntent? {

        val digitalRequests = cartedDigitalProducts.map {
            ReleasePartyDigitalPurchaseRequest(
                it.product.id,
                it.quantity,
            )
        }

        // The station and channel ids are passed as null when they are absent.
        val paymentRequest = ReleasePartyPaymentRequest(
            email,
            digitalRequests,
            station?.id,
            channel?.id,
        )

        return withContext(Dispatchers.IO) {
            releasePartyApi.getPaymentIntent(id, paymentRequest)
                .throwIfNotSuccessful<StripePaymentIntentResponse>()
        }.toModel()
    }

    suspend fun fetchShopCheckoutLink(
        products: List<ProductCartState>,
        countryCode: String,
    ): String {
        // Digital items are skipped, and each variant becomes its own cart line. For example, one
        // physical item with variants A→2 and B→1 gives two lines, with quantities 2 and 1.
        val shopCartItems = products
            .filterIsInstance<PhysicalProductCartState>()
            .flatMap { physicalCartItem ->
                physicalCartItem.variantQuantity.map { variantEntry ->
                    return@map ShopifyCartItemRequest(variantEntry.key.shopProductId, variantEntry.value.toInt())
                }
            }

        // Throws when no party has been loaded, or after clearAll has reset it.
        val releaseParty = releasePartyFlow.value ?: throw IllegalStateException("Release party is null")

        // This network request runs before the shop check, so a party with no selected shop still
        // triggers it before throwing.
        val transactionId = getTransactionId(releaseParty)

        val selectedShop = releaseParty.selectedShop ?: throw IllegalStateException("Selected shop is null")

        return shopifyNetwork.fetchCartUrl(
            selectedShop.shopifyShopDomain,
            selectedShop.storefrontPublicToken,
            shopCartItems,
            countryCode,
            transactionId
        )
    }

    suspend fun fetchPurchaseHistory(releasePartyId: Long): ReleasePartyPurchases =
        withContext(Dispatchers.IO) {
            releasePartyApi.getMyPurchases(releasePartyId)
                .throwIfNotSuccessful<ReleasePartyPurchasesResponse>()
        }.toModel()

    /**
     * Needs a signed-in account id. It throws if the id is missing, if the request fails, or if
     * the returned guid is null.
     */
    private suspend fun getTransactionId(releaseParty: ReleaseParty): String {
        val accountId = accountUseCases.getMyAccountId() ?: throw IllegalStateException("Account ID is null")
        return withContext(Dispatchers.IO) {
            releasePartyApi.getTransactionId(
                ShopCartAttributeRequest(
                    accountId,
                    releaseParty.id,
                    station?.id,
                    channel?.id
                )
            ).throwIfNotSuccessful<GUIDResponse>()
        }.guid ?: throw IllegalStateException("Transaction ID is null")
    }

    suspend fun fetchLevel(
        releasePartyId: Long,
        digitalPurchases: List<ProductCartState>,
        physicalPurchases: List<ProductCartState>,
    ): Int {
        // Both lists are mapped the same way, using product id and total quantity, whatever their
        // cart subtype.
        val physicalQueries = physicalPurchases.map {
            ReleasePartyLevelQuery(it.product.id, it.quantity)
        }

        val digitalQueries = digitalPurchases.map {
            ReleasePartyLevelQuery(it.product.id, it.quantity)
        }

        val request = ReleasePartyExpectedLevelRequest(physicalQueries, digitalQueries)

        return withContext(Dispatchers.IO) {
            // The response body itself is the level. Any body that is not an Int throws.
            releasePartyApi.fetchExpectedLevel(releasePartyId, request)
                .throwIfNotSuccessful<Int>()
        }
    }

    /**
     * Resets the session to the same values the fields start with.
     */
    fun clearAll() {
        _releasePartyFlow.value = null
        _selectedCountry.value = null
        _isCountryMatched.value = false
        physicalProductIds = emptyList()
    }
}

// Returns the body when the call succeeded and it has the expected type, otherwise throws the mapped network error.
private inline fun <reified T> Response<*>.throwIfNotSuccessful(): T {
    // A successful call with an empty body still throws, because null fails the is T check for the
    // non-null types used here.
    val body = body()
    if (!isSuccessful || body !is T) {
        throw toTalsalorNetworkException()
    }
    return body
}
