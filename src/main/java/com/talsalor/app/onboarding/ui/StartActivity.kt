/*
 * Shows the onboarding videos in a swipeable pager with page dots and sends the two buttons to the
 * welcome screen in sign-up or log-in mode. Clicks go to StartViewModel, which throttles them and
 * emits navigation events that the activity turns into startActivity calls. Every subscription
 * ends on ON_DESTROY. Each video fragment reports its end through onVideoEndReached, which
 * advances the pager.
 */
package com.talsalor.app.onboarding.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import com.talsalor.app.R
import com.talsalor.app.auth.ui.login.AuthOptions
import com.talsalor.app.auth.ui.welcome.WelcomeActivity
import com.talsalor.app.onboarding.OnboardingResources
import com.talsalor.app.onboarding.model.OnboardingResource
import com.talsalor.app.onboarding.ui.video.VideoFragment
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import javax.inject.Inject
import timber.log.Timber

class StartActivity : TalsalorActivity(), VideoFragment.VideoFragmentListener {

  /**
   * The adapter uses this same list, so its size sets both the page count and the wrap-around.
   */
  @Inject
  @OnboardingResources
  lateinit var resources: List<OnboardingResource>
  @Inject
  lateinit var viewModelFactory: ViewModelFactory<StartViewModel>

  /**
   * Lazy, so the factory is read only after injection in onCreate.
   */
  private val viewModel: StartViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(StartViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // This must run before viewModel or the adapter is touched, because both read lateinit fields.
    component.inject(this)
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_start)

    with(Insets) { findViewById<ImageView>(R.id.logo)!!.addSystemWindowInsetToMargin(top = true) }
    with(Insets) { findViewById<MaterialButton>(R.id.loginButton)!!.addSystemWindowInsetToMargin(bottom = true) }

    findViewById<ViewPager2>(R.id.viewPager)!!.adapter = VideoPagerAdapter(this)
    // Keeps up to two pages alive on each side of the current one, so with three pages all videos
    // stay created.
    findViewById<ViewPager2>(R.id.viewPager)!!.offscreenPageLimit = 2

    // The configurator is empty because the tabs only mirror page count and position, with no
    // labels.
    TabLayoutMediator(findViewById(R.id.tabLayout)!!, findViewById(R.id.viewPager)!!) { _, _ -> Unit }.attach()

    // Taps are only forwarded to the view model, and navigation happens solely through the
    // observables subscribed below.
    findViewById<Button>(R.id.getStartedButton)!!
        .clicksThrottled()
        .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
        .subscribe({ viewModel.getStartedClicked() }, { Timber.e(it) })
    findViewById<MaterialButton>(R.id.loginButton)!!
        .clicksThrottled()
        .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
        .subscribe({ viewModel.logInClicked() }, { Timber.e(it) })

    // StartViewModel lets through at most one event per second, so a double tap does not open two
    // screens.
    viewModel.openGetStarted()
        .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
        .subscribe({ openGetStarted() }, { Timber.e(it) })
    viewModel.openLogIn()
        .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
        .subscribe({ openLogIn() }, { Timber.e(it) })
  }

  // Advances to the next video, wrapping around to the first after the last one
  override fun onVideoEndReached() {
    // With three pages, index 2 gives (2 + 1) % 3 = 0, which smooth-scrolls back to the first
    // video.
    findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem((findViewById<ViewPager2>(R.id.viewPager)!!.currentItem + 1) % resources.size, true)
  }

  private fun openGetStarted() = startActivity(WelcomeActivity.getIntent(this, AuthOptions.Variant.SignUp))

  private fun openLogIn() = startActivity(WelcomeActivity.getIntent(this, AuthOptions.Variant.LogIn))

  /**
   * Builds a new VideoFragment for each position from the injected list.
   */
  private inner class VideoPagerAdapter(private val activity: StartActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = activity.resources.size

    override fun createFragment(position: Int): Fragment = VideoFragment.newInstance(activity.resources[position])
  }

  companion object {

    /**
     * With closeAllActivities, NEW_TASK plus CLEAR_TASK drops the existing back stack, so
     * StartActivity becomes the only activity in the task.
     */
    fun getIntent(context: Context, closeAllActivities: Boolean = false): Intent {
      val intent = Intent(context, StartActivity::class.java)
      if (closeAllActivities) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      }
      return intent
    }
  }
}
