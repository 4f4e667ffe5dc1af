// Stand-in for the kotlinx.android.synthetic properties of layout view_leaderboard (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_leaderboard.view

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.talsalor.app.R

val View.appBar: AppBarLayout get() = requireViewById<AppBarLayout>(R.id.appBar)
val View.toolbarTitle: TextView get() = requireViewById<TextView>(R.id.toolbarTitle)
val View.leader_list: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.leader_list)
