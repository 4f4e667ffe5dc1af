/*
 * Holds one shared compile-time string constant inside a singleton object.
 */
package com.talsalor.app.gif

object GifConstants {
    const val NO_SUBSCRIPTION_ERROR_CODE = "8155"
}
