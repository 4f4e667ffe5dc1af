// Stand-in for the kotlinx.android.synthetic properties of layout view_direct_messages_list (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_direct_messages_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R

/**
 * Resolves each view by id on every read; an absent id throws, where kotlinx synthetics return
 * null.
 */
val View.container: LinearLayout get() = requireViewById<LinearLayout>(R.id.container)
val View.toolbarTitle: TextView get() = requireViewById<TextView>(R.id.toolbarTitle)
val View.close: ImageView get() = requireViewById<ImageView>(R.id.close)
val View.directMessageCompose: ImageView get() = requireViewById<ImageView>(R.id.directMessageCompose)
val View.searchHandles: SearchView get() = requireViewById<SearchView>(R.id.searchHandles)
val View.swipeContainer: SwipeRefreshLayout get() = requireViewById<SwipeRefreshLayout>(R.id.swipeContainer)
val View.chatroomsList: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.chatroomsList)
