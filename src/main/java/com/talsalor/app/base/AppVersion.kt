/*
 * Closed set of app versions whose toString returns their version name.
 */
package com.talsalor.app.base

sealed class AppVersion(val versionName: String) {
    object Current : AppVersion(versionName = "2025.11.25")

    object Experimental : AppVersion(versionName = "EXPERIMENTAL")


    override fun toString(): String {
        return versionName
    }
}
