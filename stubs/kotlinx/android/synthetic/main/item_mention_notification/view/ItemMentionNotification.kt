// Stand-in for the kotlinx.android.synthetic properties of layout item_mention_notification (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.item_mention_notification.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.ui.AvatarImageView

val View.stationBackground: ImageView get() = requireViewById<ImageView>(R.id.stationBackground)
val View.station_avatar: AvatarImageView get() = requireViewById<AvatarImageView>(R.id.station_avatar)
val View.avatar: AvatarImageView get() = requireViewById<AvatarImageView>(R.id.avatar)
val View.description: TextView get() = requireViewById<TextView>(R.id.description)
val View.options: ImageView get() = requireViewById<ImageView>(R.id.options)
