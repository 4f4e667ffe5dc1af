/*
 * Sealed, so its implementations stay in this package and module, letting when-expressions over it
 * be exhaustive.
 */
package com.talsalor.app.artist_promo.model.business

sealed interface RedirectAction
