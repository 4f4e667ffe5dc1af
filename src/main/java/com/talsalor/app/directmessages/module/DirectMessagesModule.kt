/*
 * Lets Dagger inject DirectMessagesApi by having the Retrofit instance it is given build the
 * implementation.
 */
package com.talsalor.app.directmessages.module

import com.talsalor.app.directmessages.api.DirectMessagesApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object DirectMessagesModule {

    /**
     * There is no scope annotation, so each injection calls create again.
     */
    @Provides
    fun directMessagesApi(retrofit: Retrofit): DirectMessagesApi =
        retrofit.create(DirectMessagesApi::class.java)
}
