/*
 * Fetches a release party's banner products from the API on the IO dispatcher and maps the
 * response body to a BannerProducts model. It also holds a Compose-observable BannerProducts value
 * that starts as emptyBannerProducts. fetchBannerProducts only returns its result and never
 * touches that state, so callers publish a fetched value to observers through setBannerProducts
 * afterwards.
 */
package com.talsalor.app.release_party.respository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.release_party.api.ReleasePartyApi
import com.talsalor.app.release_party.mapper.toModel
import com.talsalor.app.release_party.model.BannerProducts
import com.talsalor.app.release_party.model.emptyBannerProducts
import com.talsalor.app.release_party.model.response.BannerProductsResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class BannerProductsRepo @Inject constructor(
    private val releasePartyApi: ReleasePartyApi
) {

    private val _bannerProducts: MutableState<BannerProducts> =
        mutableStateOf(emptyBannerProducts)
    val bannerProducts get() = _bannerProducts as State<BannerProducts>

    suspend fun fetchBannerProducts(
        releasePartyId: Long
    ): BannerProducts {
        val response = withContext(Dispatchers.IO) {
            val response = releasePartyApi.getBannerProducts(
                releasePartyId = releasePartyId
            )

            val body = response.body()

            // A failed status, a null body or a body of another type all throw the exception built
            // from the response, so toModel below only runs on a present BannerProductsResponse.
            if (!response.isSuccessful || body !is BannerProductsResponse) {
                throw response.toTalsalorNetworkException()
            }

            body
        }


        return response.toModel()
    }

    fun setBannerProducts(bannerProducts: BannerProducts) {
        _bannerProducts.value = bannerProducts
    }

}
