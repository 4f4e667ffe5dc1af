/*
 * Fetches a release party's exclusive products from ReleasePartyApi on the IO dispatcher and maps
 * the response entries to Exclusive models. The result is both returned and published in
 * exclusiveProducts. Because the repo is a singleton, every holder shares that flow, and each
 * successful fetch replaces its value.
 */
package com.talsalor.app.release_party.respository

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.release_party.api.ReleasePartyApi
import com.talsalor.app.release_party.mapper.toModel
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.response.ExclusiveProductsResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

@Singleton
class ReleasePartyExclusivesRepo @Inject constructor(
    private val releasePartyApi: ReleasePartyApi,
) {
    var exclusiveProducts: MutableStateFlow<List<Exclusive>> = MutableStateFlow(listOf())

    suspend fun fetchExclusiveProducts(id: Long): List<Exclusive> {
        val response = withContext(Dispatchers.IO) {
            val response = releasePartyApi.getExclusives(id)
            val body = response.body()
            // A failed response, or a body that is not an ExclusiveProductsResponse (a null body
            // included), is thrown as an exception, and exclusiveProducts is left unchanged.
            if (!response.isSuccessful || body !is ExclusiveProductsResponse) {
                throw response.toTalsalorNetworkException()
            }
            body
        }
        response.exclusives?.mapNotNull { it.toModel() }?.filterIsInstance<Exclusive>()
            .also { list ->
                exclusiveProducts.value = list ?: emptyList()
            }?.let {
                return it
            }
        return emptyList()
    }
}
