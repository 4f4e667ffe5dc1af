/*
 * Looks up release products in two shops at once. Every metadata-shop product is fetched from the
 * metadata shop. Only the products that also carry a selected-shop id are fetched from the
 * selected shop, once with a country code and once without. The three fetches run concurrently on
 * the IO dispatcher and are joined before one result is returned.
 */
package com.talsalor.app.release_party.respository

import com.talsalor.app.release_party.model.ShopProduct
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.Shop
import com.talsalor.app.release_party.respository.shopify.ShopifyNetwork
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ShopProductRepo @Inject constructor(
    private val shopNetwork: ShopifyNetwork
) {

   // Returns (available in country, all in region, all in metadata shop)
   suspend fun populateShopProducts(
        selectedShop: Shop,
        metaDataShop: Shop,
        metaShopProducts: List<ShopProduct>,
        countryCode: String,
        exclusiveName: String
    ): Triple<List<PhysicalProduct>, List<PhysicalProduct>, List<PhysicalProduct>> =
        withContext(Dispatchers.IO){
            // Started first so it overlaps the filtering and the other two fetches; it sends the
            // full list, keyed by metadata-shop id, with no country code.
            val deferredInMetadataShop = async {
                shopNetwork.fetchShopProducts(
                    metaDataShop.shopifyShopDomain,
                    metaDataShop.storefrontPublicToken,
                    metaShopProducts,
                    { shopProduct -> shopProduct.metadataShopProductId },
                    exclusiveName = exclusiveName
                )
            }
            // Products without a selected-shop id cannot be looked up in the selected shop, so
            // both selected-shop fetches get only this subset; for example, 5 products with 3 ids
            // set send 3.
            val shopProductListWithSelectedShopProductId = metaShopProducts.filter {
                it.selectedShopProductId != null
            }

            Lumber.i("populateShopProducts: selectedShopProductIds=${shopProductListWithSelectedShopProductId.size}")

            // Passing countryCode is the only difference from the region fetch below.
            val deferredInCountry = async {
                shopNetwork.fetchShopProducts(
                    selectedShop.shopifyShopDomain,
                    selectedShop.storefrontPublicToken,
                    shopProductListWithSelectedShopProductId,
                    { shopProduct -> shopProduct.selectedShopProductId },
                    countryCode,
                    exclusiveName
                )
            }

              // Same shop and filtered products as the fetch above, keyed by selected-shop id but
              // with no country code.
              val deferredInRegion = async {
                shopNetwork.fetchShopProducts(
                    selectedShop.shopifyShopDomain,
                    selectedShop.storefrontPublicToken,
                    shopProductListWithSelectedShopProductId,
                    { shopProduct -> shopProduct.selectedShopProductId },
                    exclusiveName = exclusiveName
                )
            }

            // If any fetch throws, awaitAll rethrows and the call fails with no partial result.
            awaitAll(deferredInCountry, deferredInRegion, deferredInMetadataShop)

            // getCompleted needs each Deferred to be finished, which the awaitAll above
            // guarantees; moving this before it would throw.
            Triple(deferredInCountry.getCompleted(),deferredInRegion.getCompleted(),deferredInMetadataShop.getCompleted())
        }
}
