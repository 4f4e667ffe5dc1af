/*
 * Wraps the exception raised during cart creation; data-class equality compares that wrapped
 * error.
 */
package com.talsalor.app.release_party.model.business

data class ShopCartCreationException(val error: Exception) : Exception()
