// Stand-in for the kotlinx.android.synthetic properties of layout item_station_host (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.item_station_host.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.talsalor.app.R

val View.ring: View get() = requireViewById<View>(R.id.ring)
val View.avatar: ImageView get() = requireViewById<ImageView>(R.id.avatar)
val View.muted: ImageView get() = requireViewById<ImageView>(R.id.muted)
val View.loading: ProgressBar get() = requireViewById<ProgressBar>(R.id.loading)
val View.handle: TextView get() = requireViewById<TextView>(R.id.handle)
