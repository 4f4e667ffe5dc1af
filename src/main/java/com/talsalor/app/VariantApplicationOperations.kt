package com.talsalor.app

import android.app.Application

/**
 * This interface is used to launch specific application operations based on the build variant.
 */
interface VariantApplicationOperations {
    /**
     * Called from TalsalorApplication.onCreate before Firebase, Giphy and Timber are set up.
     */
    operator fun invoke(app: Application)
}
