/*
 * Holds one app-wide, Compose-observable add-to-cart index, or null when there is none.
 * confirmedAddToCart(index) sets it, and clearConfirmedAddToCart resets it to null.
 */
package com.talsalor.app.release_party.respository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReleasePartyConfirmedAddToCartRepo @Inject constructor() {

    private val _confirmedAddToCart: MutableState<Int?> =
        mutableStateOf(null)
    val confirmedAddToCart = _confirmedAddToCart as State<Int?>
    fun confirmedAddToCart(index: Int) {
        _confirmedAddToCart.value = index
    }

    fun clearConfirmedAddToCart() {
        _confirmedAddToCart.value = null
    }
}
