/*
 * Holds a user's profile fields and reports premium status by comparing product with "premium".
 */
package com.talsalor.app.auth.model

data class SpotifyUser(
    val country: String,
    val display_name: String,
    val email: String,
    val href: String,
    val id: String,
    val product: String,
    val type: String,
    val uri: String
) {
    fun isPremium() = product == "premium"
}
