// Stand-in for the kotlinx.android.synthetic properties of layout view_show_track_like (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_show_track_like.view

import android.view.View
import android.widget.TextView
import com.talsalor.app.R

val View.like: TextView get() = requireViewById<TextView>(R.id.like)
