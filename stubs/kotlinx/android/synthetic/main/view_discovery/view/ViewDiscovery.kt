// Stand-in for the kotlinx.android.synthetic properties of layout view_discovery (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_discovery.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.talsalor.app.R

/**
 * Every getter calls requireViewById, so an id absent from the view throws, while the plugin's
 * getter yields null.
 */
val View.appBar: AppBarLayout get() = requireViewById<AppBarLayout>(R.id.appBar)
val View.search: ImageView get() = requireViewById<ImageView>(R.id.search)
val View.notification: ImageView get() = requireViewById<ImageView>(R.id.notification)
val View.notificationsBadge: TextView get() = requireViewById<TextView>(R.id.notificationsBadge)
val View.directMessages: ImageView get() = requireViewById<ImageView>(R.id.directMessages)
val View.directMessagesBadge: TextView get() = requireViewById<TextView>(R.id.directMessagesBadge)
val View.swipeContainer: SwipeRefreshLayout get() = requireViewById<SwipeRefreshLayout>(R.id.swipeContainer)
val View.homeStationList: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.homeStationList)
