// Stand-in for the kotlinx.android.synthetic properties of layout view_station_control_panel (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_station_control_panel.view

import android.view.View
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R

val View.follow: MaterialButton get() = requireViewById<MaterialButton>(R.id.follow)
val View.requestTrack: MaterialButton get() = requireViewById<MaterialButton>(R.id.requestTrack)
val View.requestGoOnAir: MaterialButton get() = requireViewById<MaterialButton>(R.id.requestGoOnAir)
