// Stand-in for the kotlinx.android.synthetic properties of layout activity_active_station (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_active_station

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.talsalor.app.R

/**
 * Each access looks the view up again and throws on a missing id, unlike synthetic properties,
 * which cached views and gave null.
 */
val Activity.close: ImageView get() = requireViewById<ImageView>(R.id.close)
val Activity.description: TextView get() = requireViewById<TextView>(R.id.description)
val Activity.handle: TextView get() = requireViewById<TextView>(R.id.handle)
val Activity.player: View get() = requireViewById<View>(R.id.player)
val Activity.listeners: TextView get() = requireViewById<TextView>(R.id.listeners)
val Activity.emoji: TextView get() = requireViewById<TextView>(R.id.emoji)
val Activity.dummyEmoji: TextView get() = requireViewById<TextView>(R.id.dummyEmoji)
val Activity.pager: ViewPager2 get() = requireViewById<ViewPager2>(R.id.pager)
val Activity.indicators: TabLayout get() = requireViewById<TabLayout>(R.id.indicators)
val Activity.hosts: View get() = requireViewById<View>(R.id.hosts)
val Activity.mute_station: ImageView get() = requireViewById<ImageView>(R.id.mute_station)
val Activity.broadcastingStatus: TextView get() = requireViewById<TextView>(R.id.broadcastingStatus)
