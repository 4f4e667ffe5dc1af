/*
 * Release build's variant hook, which does nothing when the application starts.
 */
package com.talsalor.app

import android.app.Application
import javax.inject.Inject

class ReleaseApplicationOperations @Inject constructor() : VariantApplicationOperations {
    override fun invoke(app: Application) = Unit
}
