// Stand-in for the kotlinx.android.synthetic properties of layout view_station_comments (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_station_comments.view

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R

val View.commentList: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.commentList)
val View.noComments: TextView get() = requireViewById<TextView>(R.id.noComments)
val View.newComments: TextView get() = requireViewById<TextView>(R.id.newComments)
