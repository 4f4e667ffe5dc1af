// Stand-in for the kotlinx.android.synthetic properties of layout view_on_fire_info (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_on_fire_info.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.leaderboard.ui.LeaderboardAvatarView

val View.station_avatar: LeaderboardAvatarView get() = requireViewById<LeaderboardAvatarView>(R.id.station_avatar)
val View.station_title: TextView get() = requireViewById<TextView>(R.id.station_title)
val View.station_description: TextView get() = requireViewById<TextView>(R.id.station_description)
val View.station_button: Button get() = requireViewById<Button>(R.id.station_button)
