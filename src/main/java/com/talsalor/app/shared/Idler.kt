/*
 * Models a loaded value as inactive, loading, holding data, or failed.
 */
package com.talsalor.app.shared

// Barebones state management
sealed class Idler<out T> {
    object Inactive : Idler<Nothing>()
    data class Data<T>(val data: T) : Idler<T>()
    object Loading : Idler<Nothing>()
    data class Error(val throwable: Throwable) : Idler<Nothing>()
}
