/*
 * Builds the one shared Gson. The naming policy maps a field such as startTime to the JSON key
 * start_time, Instant values go through InstantAdapter, and output is pretty-printed.
 */
package com.talsalor.app.shared.app

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.talsalor.app.shared.network.gson.InstantAdapter
import dagger.Module
import dagger.Provides
import java.time.Instant
import javax.inject.Singleton

@Module
class GsonModule {
    @Provides
    @Singleton
    fun gson(): Gson {
        return GsonBuilder()
            .setPrettyPrinting()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Instant::class.java, InstantAdapter())
            .create()
    }
}
