/*
 * Gives Dagger a Retrofit-generated RotationService, built from whatever Retrofit instance the
 * graph injects.
 */
package com.talsalor.app.rotation

import com.talsalor.app.rotation.network.RotationService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class RotationModule {
    @Provides
    fun rotationService(retrofit: Retrofit): RotationService {
        return retrofit.create(RotationService::class.java)
    }
}
