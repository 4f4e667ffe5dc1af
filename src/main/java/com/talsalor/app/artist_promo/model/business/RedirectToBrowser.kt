/*
 * Response action that carries the URL to open in a browser.
 */
package com.talsalor.app.artist_promo.model.business

data class RedirectToBrowser(
    val url: String,
) : RedirectAction
