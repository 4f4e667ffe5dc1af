/*
 * Tracks which product image the release-party status banner shows, cycling through the products
 * read from the reducer's banner state.
 */
package com.talsalor.app.chat_banner.view_model

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.release_party.model.BannerProducts
import com.talsalor.app.release_party.reducer.ReleasePartyReducer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReleasePartyStatusBannerViewModel @Inject constructor(
    releasePartyReducer: ReleasePartyReducer,
) : TalsalorBaseViewModel() {

    private val _productImageRotationIndex = mutableIntStateOf(0)

    val bannerProducts: State<BannerProducts> = releasePartyReducer.bannerProducts

    val productImageRotationIndex: State<Int>
        get() = _productImageRotationIndex

    fun rotateProductImageIndex() {
        // Advances by one and wraps to zero past the last product. For example, with three
        // products the index goes 0, 1, 2, 0.
        _productImageRotationIndex.intValue =
            (_productImageRotationIndex.intValue + 1) % bannerProducts.value.allProducts.size
    }
}
