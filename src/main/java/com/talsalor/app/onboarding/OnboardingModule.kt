/*
 * Dagger module supplying onboarding singletons: the fixed list of three intro pages, a reactive
 * Boolean completion preference, and the dialing code of the current network's country.
 */
package com.talsalor.app.onboarding

import android.content.Context
import android.telephony.TelephonyManager
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.talsalor.app.R
import com.talsalor.app.onboarding.model.OnboardingResource
import dagger.Module
import dagger.Provides
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import javax.inject.Singleton

@Module
class OnboardingModule {

  /**
   * List order is page order in the pager, and StartActivity wraps back to the first page after
   * the last.
   */
  @OnboardingResources
  @Provides
  @Singleton
  fun provideVideos(): List<OnboardingResource> = listOf(
      OnboardingResource(R.raw.intro1, R.drawable.intro_video_background1, R.string.onboarding_title_1, R.string.onboarding_detail_1),
      OnboardingResource(R.raw.intro2, R.drawable.intro_video_background2, R.string.onboarding_title_2, R.string.onboarding_detail_2),
      OnboardingResource(R.raw.intro3, R.drawable.intro_video_background3, R.string.onboarding_title_3, R.string.onboarding_detail_3)
  )

  /**
   * Defaults to false, so a fresh install reads as not completed.
   */
  @OnboardingCompletionState
  @Provides
  @Singleton
  fun didCompleteOnboardingPreference(preferences: RxSharedPreferences): Preference<Boolean> =
      preferences.getBoolean(KEY_ONBOARDING_STATE, false)

  @Provides
  @Singleton
  @PhoneCountryCode
  fun phoneCountryCode(context: Context): String {
    val phoneUtil = PhoneNumberUtil.createInstance(context)
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // networkCountryIso is a lowercase region such as "us", which is uppercased for
    // libphonenumber, so "US" gives 1, returned as "1"; an unknown or empty region yields "0".
    return phoneUtil.getCountryCodeForRegion(manager.networkCountryIso.uppercase(Locale.ROOT)).toString()
  }

  companion object {

    private const val KEY_ONBOARDING_STATE = "did_complete_onboarding"
  }
}
