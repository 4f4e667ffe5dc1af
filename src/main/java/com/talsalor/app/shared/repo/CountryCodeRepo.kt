/*
 * Keeps one country code in memory for the singleton's lifetime. The code is filled either by a
 * network fetch or by setCountryCode, and later reads reuse it.
 */
package com.talsalor.app.shared.repo

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.api.CountryCodeApi
import com.talsalor.app.shared.response.CountryCodeResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class CountryCodeRepo @Inject constructor(
    private val countryCodeApi: CountryCodeApi
) {
    private var countryCode: String? = null

    /**
     * Returns the held code without a request if there is one. Otherwise it fetches on the IO
     * dispatcher and stores the result, so a null result leaves the cache empty and the next call
     * asks again.
     */
    suspend fun fetchCountryCode(): String? =
        countryCode ?: withContext(Dispatchers.IO) {
            val response = countryCodeApi.fetchCurrentCountryCode()

            val body = response.body()
            // A failed status, or a body that is not a CountryCodeResponse, is thrown as an
            // exception instead of being returned as null.
            if (!response.isSuccessful || body !is CountryCodeResponse) {
                throw response.toTalsalorNetworkException()
            }
            body
        }.countryCode
            .also { countryCode = it }

    fun setCountryCode(code: String) {
        this.countryCode = code
    }
}
