// Stand-in for Giphy's UI SDK (com.giphy.sdk), which no registry serves: a picker over a small local list of GIFs.
package com.giphy.sdk.ui

import android.content.Context

object Giphy {
    /** The key given to configure; the local list needs none. */
    var apiKey: String? = null
        private set

    fun configure(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }
}
