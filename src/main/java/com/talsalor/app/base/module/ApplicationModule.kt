/*
 * Dagger module binding VariantApplicationOperations to ReleaseApplicationOperations, so injecting
 * the interface supplies the release implementation.
 */
package com.talsalor.app.base.module

import com.talsalor.app.ReleaseApplicationOperations
import com.talsalor.app.VariantApplicationOperations
import dagger.Binds
import dagger.Module

@Module
abstract class ApplicationModule {

    @Binds
    abstract fun bindVariantApplicationOperations(releaseApplicationOperations: ReleaseApplicationOperations): VariantApplicationOperations
}
