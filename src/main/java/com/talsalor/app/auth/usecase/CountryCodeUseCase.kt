/*
 * Resolves Country records from two-letter codes, taking the code either from the device through
 * PhoneUtils or from CountryCodeRepo. The country list is read from a remote JSON URL, or from the
 * bundled countries.json asset if that fails, and is parsed with one Moshi list adapter. Whichever
 * list loads first is cached in remoteCountryList and reused by every later lookup. Any failed
 * step ends at defaultCountry.
 */
package com.talsalor.app.auth.usecase

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.talsalor.app.auth.mapper.toModel
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.auth.model.response.CountryResponse
import com.talsalor.app.shared.repo.CountryCodeRepo
import com.talsalor.app.util.PhoneUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class CountryCodeUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val countryCodeRepo: CountryCodeRepo,
    private val moshi: Moshi
) {

    /**
     * Shared cache for both loaders; it stays null while every load fails, so each later call
     * retries the URL and then the asset.
     */
    private var remoteCountryList: List<Country>? = null
    /**
     * Moshi needs this parameterized List<CountryResponse> type to build a list adapter rather
     * than one for a single object.
     */
    private val type = Types.newParameterizedType(
        MutableList::class.java,
        CountryResponse::class.java
    )
    private val adapter: JsonAdapter<List<CountryResponse>> = moshi.adapter(type)

    suspend fun getDeviceCountry(): Country {
        return PhoneUtils.getDeviceCountry(context)?.let {
            getCountryFromCode(it)
        } ?: defaultCountry
    }

    suspend fun getMyCountryCode() = getMyCountry().abbreviatedName

    suspend fun getMyCountry(): Country {
        // A failed lookup falls back to the default country
        val code = try {
            countryCodeRepo.fetchCountryCode()
        } catch (e: Exception) {
            null
        } ?: return defaultCountry
        return getCountryFromCode(code) ?: defaultCountry
    }

    suspend fun getCountryList(): List<Country>? {
        return getRemoteCountryList() ?: getDefaultCountryList()
    }

    suspend fun getCountryFromCode(abbreviation: String): Country? {
        // Codes are matched after uppercasing, so "us" finds the entry whose abbreviatedName is
        // "US".
        val abbreviatedNameUppercase = abbreviation.uppercase()
        return getCountryList()?.find { it.abbreviatedName == abbreviatedNameUppercase }
    }

    private suspend fun getRemoteCountryList(): List<Country>? {
        // A cached list returns here, even one that came from the asset, so the URL is not fetched
        // again once either source succeeds.
        remoteCountryList?.let { return it }
        val remoteCountryList =
            getJsonDataFromUrl(COUNTRY_LIST_URL)?.let {
                // Entries whose toModel result is null are dropped rather than failing the whole
                // list.
                adapter.fromJson(it)?.mapNotNull { countryResponse ->
                    countryResponse.toModel()
                }
            }
        this.remoteCountryList = remoteCountryList
        return remoteCountryList
    }

    // Falls back to the list bundled in the app's assets
    private fun getDefaultCountryList(): List<Country>? {
        remoteCountryList?.let { return it }
        val defaultCountryList =
            getJsonDataFromAsset(context, "countries.json")?.let {
                adapter.fromJson(it)?.mapNotNull { countryResponse ->
                    countryResponse.toModel()
                }
            }
        remoteCountryList = defaultCountryList
        return defaultCountryList
    }

    private fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        return try {
            // use closes the reader even when readText throws.
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun getJsonDataFromUrl(urlString: String): String? {
        // The blocking URL read runs on the IO dispatcher; only IOException becomes null, so other
        // exceptions reach the caller.
        return withContext(Dispatchers.IO) {
            try {
                URL(urlString).readText()
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    companion object {
        /**
         * Returned whenever the code source, the list load or the code match yields nothing.
         */
        val defaultCountry = Country(
            name = "United States",
            abbreviatedName = "US",
            callingCode = "+1",
            flag = "\uD83C\uDDFA\uD83C\uDDF8"
        )

        private const val COUNTRY_LIST_URL =
            "https://static.country-data.example/countries.json"
    }
}
