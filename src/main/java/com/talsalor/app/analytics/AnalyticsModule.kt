/*
 * Dagger module that builds the analytics service list: a Firebase service and an Amplitude
 * service.
 */
package com.talsalor.app.analytics

import android.content.Context
import android.content.res.Resources

import com.talsalor.app.R
import com.talsalor.app.analytics.services.AmplitudeService
import com.talsalor.app.analytics.services.AnalyticService
import com.talsalor.app.analytics.services.FirebaseService

import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

  @Provides
  fun analyticServices(context: Context, resources: Resources): List<AnalyticService> {
    // The Amplitude key comes from string resources rather than from code.
    val amplitudeApiKey = resources.getString(R.string.amplitude_api_key)
    // Analytics calls the services in this list order.
    return listOf(FirebaseService(context), AmplitudeService(context, amplitudeApiKey))
  }

}
