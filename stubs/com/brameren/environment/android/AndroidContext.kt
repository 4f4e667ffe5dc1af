// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.environment.android

import android.content.Context

/** Holds the application context that the SDK's Android pieces use. */
object AndroidContext {
    private lateinit var context: Context

    @JvmStatic fun setContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic fun getContext(): Context = context
}
