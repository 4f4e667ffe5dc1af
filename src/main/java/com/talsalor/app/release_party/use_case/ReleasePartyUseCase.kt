/*
 * Coordinates a release party screen's data: fetching the party for a country, deciding which
 * region's shop to show, rebuilding cart sections and exposing the list of selectable regions.
 * Most shared state lives in ReleasePartyRepo (current party, selected country, country-match
 * flag, shouldFreshFetch), and this class reads and writes it through the repo. The only state
 * held here is the region list. The usual order is onJoin to store a new party, then initialFetch
 * to load it for the user's own country. After that, onRegionSelected or updateFetch reload it for
 * a chosen region.
 */
package com.talsalor.app.release_party.use_case

import androidx.compose.runtime.mutableStateListOf
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.auth.usecase.CountryCodeUseCase
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.respository.ReleasePartyReceiptRepo
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow

@Singleton
class ReleasePartyUseCase @Inject constructor(
    private val countryCodeUseCase: CountryCodeUseCase,
    private val releasePartyRepo: ReleasePartyRepo,
    private val releasePartyCartUseCase: ReleasePartyCartUseCase,
    private val releasePartyExclusivesUseCase: ReleasePartyExclusivesUseCase,
    private val releasePartyReceiptRepo: ReleasePartyReceiptRepo,
    private val releasePartyBannerProductsUseCase: ReleasePartyBannerProductsUseCase
) {

    /**
     * Compose-observable list kept with the selected region first, followed by the other regions
     * sorted by name.
     */
    private val _availableRegions = mutableStateListOf<Country>()
    val availableRegions = _availableRegions

    init {
        releasePartyRepo.isCountryMatched
    }

    /**
     * Reads the repo value on every access, so it reflects a setCountryMatched call made just
     * before.
     */
    val isCountryMatched get() = releasePartyRepo.isCountryMatched.value

    val releaseParty: StateFlow<ReleaseParty?> = releasePartyRepo.releasePartyFlow

    val selectedRegion: StateFlow<Country?> = releasePartyRepo.selectedCountry

    val shouldFreshFetch get() = releasePartyRepo.shouldFreshFetch

    /**
     * Runs block only when a party is present; it does nothing when the party is null.
     */
    inline fun withReleaseParty(block: (releaseParty: ReleaseParty) -> Unit) {
        releaseParty.value?.let { block(it) }
    }

    /**
     * shouldFreshFetch is cleared only after both the fetch and setPhysicalProductsData succeed,
     * so a failure leaves the flag set.
     */
    suspend fun initialFetch(id: Long): ReleaseParty {
        val myCountry = countryCodeUseCase.getMyCountryCode()
        return (fetchReleaseParty(id, myCountry)
            ?: throw IllegalStateException("fetched release party is null"))
            .also { releaseParty -> setPhysicalProductsData(releaseParty) }
            .also { releasePartyRepo.shouldFreshFetch = false }
    }

    suspend fun onJoin(releaseParty: ReleaseParty?) {
        // check if we're joining with the same release party
        if (releasePartyRepo.releasePartyFlow.value?.id == releaseParty?.id) {
            Lumber.i("joining station with the same party, keeping release party")
            return
        }

        // Clears old party state before storing the new one, so nothing from the previous party
        // remains once the new party is visible.
        releasePartyBannerProductsUseCase.clearBannerProducts()
        releasePartyCartUseCase.clearCartedItems()
        releasePartyRepo.shouldFreshFetch = true
        releasePartyRepo.setReleaseParty(releaseParty)
        releaseParty?.run { releasePartyExclusivesUseCase.fetchExclusives(id) }
    }

    /**
     * Reloads using the already selected region rather than the device country, and throws if no
     * region is set.
     */
    suspend fun updateFetch(id: Long): ReleaseParty {
        val selectedCountry = selectedRegion.value
            ?.abbreviatedName
            ?: throw IllegalStateException("Selected region is null")
        return (fetchReleaseParty(id, selectedCountry)
            ?: throw IllegalStateException("fetched release party is null"))
            .also { releasePartyCartUseCase.buildCartSections(it, isCountryMatched) }
    }

    /**
     * The selected region is first set to the user's country to compute the match, then replaced.
     * For example, a user in US joining a GB party gets matched false and the GB country selected.
     */
    private suspend fun setPhysicalProductsData(releaseParty: ReleaseParty) {
        releasePartyCartUseCase.refreshPurchaseHistory(releaseParty.id)
        var myCountry: Country? = countryCodeUseCase.getMyCountry()
        releasePartyRepo.setSelectedRegion(myCountry)
        releasePartyRepo.setCountryMatched(myCountry?.abbreviatedName == releaseParty.countryCode)
        if (!isCountryMatched) { // the user's country differs from the release party's, use the release party's country
            myCountry = countryCodeUseCase.getCountryFromCode(abbreviation = releaseParty.countryCode)
        }
        releasePartyCartUseCase.clearJustPurchasedIds()
        releasePartyCartUseCase.populateShopProductsAndBuildCartSections(releaseParty, isCountryMatched)
        releasePartyRepo.setSelectedRegion(myCountry)
        setAvailableRegions(releaseParty.availableCountries, myCountry)
    }

    suspend fun onRegionSelected(releaseParty: ReleaseParty, region: Country) {
        releasePartyRepo.setSelectedRegion(region)
        // The region is stored before the fetch, so if the fetch returns null the new region stays
        // selected while the exception propagates.
        val shop = fetchReleaseParty(releaseParty.id, region.abbreviatedName)
            ?: throw IllegalArgumentException("Selected shop is null for release party ${releaseParty.id} $region")
        releasePartyCartUseCase.clearCartedItems()
        // An explicitly chosen region is always treated as matched.
        releasePartyCartUseCase.populateShopProductsAndBuildCartSections(shop, true)
        releasePartyRepo.setCountryMatched(true)
        setAvailableRegions(releaseParty.availableCountries, region)
    }

    suspend fun fetchShopCheckoutLink(
        products: List<ProductCartState>,
        releaseParty: ReleaseParty,
    ): String {
        // Only lines with a positive quantity are sent.
        val cartList = products.filter { it.quantity > 0 }
        return releasePartyRepo.fetchShopCheckoutLink(cartList, releaseParty.countryCode)
    }

    private suspend fun fetchReleaseParty(id: Long, countryCode: String?): ReleaseParty? {
        return releasePartyRepo.fetchReleasePartyInfo(id, countryCode)
    }

    private suspend fun setAvailableRegions(countries: List<String>, selectedCountry: Country?) {
        Lumber.d("setAvailableRegions: $countries")
        // Cleared before resolving codes, so an exception in the mapping leaves the list empty.
        _availableRegions.clear()
        // Codes that don't resolve are dropped. For codes A, B and C with B selected, the result
        // is B followed by A and C ordered by name.
        val regions = countries.mapNotNull { countryCodeUseCase.getCountryFromCode(it) }
            .filter { it.abbreviatedName != selectedCountry?.abbreviatedName }
            .sortedBy { it.name }
        selectedCountry?.let { _availableRegions.add(it) }
        _availableRegions.addAll(regions)
    }

    /**
     * The level is computed from the cart use case's current purchase lists.
     */
    suspend fun fetchLevel(releaseParty: ReleaseParty): Int {
        return releasePartyRepo.fetchLevel(
            releaseParty.id,
            releasePartyCartUseCase.digitalPurchases,
            releasePartyCartUseCase.physicalPurchases
        )
    }

    fun clearPurchaseReceipt() {
        releasePartyReceiptRepo.clearReceipt()
    }

    fun markProductListIsStale() {
        releasePartyRepo.shouldFreshFetch = true
    }

}
