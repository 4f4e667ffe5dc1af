/*
 * Provides a Dagger binding that builds the direct-messages HTTP service from an injected Retrofit
 * instance, so callers depend only on the interface.
 */
package com.talsalor.app.directMessages

import com.talsalor.app.directMessages.service.DirectMessagesService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DirectMessagesModule {
    @Provides
    fun provideDirectMessagesService(retrofit: Retrofit): DirectMessagesService {
        return retrofit.create(DirectMessagesService::class.java)
    }
}
