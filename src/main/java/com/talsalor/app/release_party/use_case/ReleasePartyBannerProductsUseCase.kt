/*
 * Loads banner products only for multi-product release parties. It fetches them for the current
 * party, calls preloadImage for each product image and then stores them in the repository.
 * clearBannerProducts replaces them with emptyBannerProducts.
 */
package com.talsalor.app.release_party.use_case

import com.talsalor.app.release_party.model.emptyBannerProducts
import com.talsalor.app.release_party.reducer.ReleasePartyReducer
import com.talsalor.app.release_party.respository.BannerProductsRepo
import com.talsalor.app.shared.use_case.ImagePreloadUseCase
import com.talsalor.app.util.Lumber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReleasePartyBannerProductsUseCase @Inject constructor(
    private val bannerProductsRepo: BannerProductsRepo,
    private val imagePreloadUseCase: ImagePreloadUseCase,
    private val releasePartyReducer: ReleasePartyReducer,
) {
    suspend fun fetchBannerProductsIfRequired() {
        val releaseParty = releasePartyReducer.releaseParty
        // With no party or a single-product party, the stored banner products are left as they
        // were.
        if (releaseParty == null || !releaseParty.isMultiProduct) {
            Lumber.i("not multi product release party, skipping banner products")
            return
        }

        val products = bannerProductsRepo.fetchBannerProducts(releaseParty.id)
        // Preloading runs before setBannerProducts, so stored banners appear only after every
        // preload call has returned.
        products
            .allProducts
            .forEach {
                imagePreloadUseCase.preloadImage(it.imageUrl)
            }
        bannerProductsRepo.setBannerProducts(products)
    }

    fun clearBannerProducts() {
        bannerProductsRepo.setBannerProducts(emptyBannerProducts)
    }
}
