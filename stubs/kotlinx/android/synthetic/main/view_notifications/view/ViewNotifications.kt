// Stand-in for the kotlinx.android.synthetic properties of layout view_notifications (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_notifications.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R

/**
 * Looks each view up by id on read; missing ids throw, while the plugin gives null.
 */
val View.container: LinearLayout get() = requireViewById<LinearLayout>(R.id.container)
val View.close: ImageView get() = requireViewById<ImageView>(R.id.close)
val View.toolbarTitle: TextView get() = requireViewById<TextView>(R.id.toolbarTitle)
val View.filterAll: TextView get() = requireViewById<TextView>(R.id.filterAll)
val View.filterMentions: TextView get() = requireViewById<TextView>(R.id.filterMentions)
val View.swipeContainer: SwipeRefreshLayout get() = requireViewById<SwipeRefreshLayout>(R.id.swipeContainer)
val View.notificationsList: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.notificationsList)
