/*
 * Signals a failed shop fetch; the overridden message returns the given text, which may be null.
 */
package com.talsalor.app.release_party.model.business

class ShopFetchException(override val message: String?) : Exception()
