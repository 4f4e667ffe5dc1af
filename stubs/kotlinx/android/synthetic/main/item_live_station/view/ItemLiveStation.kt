// Stand-in for the kotlinx.android.synthetic properties of layout item_live_station (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.item_live_station.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.talsalor.app.R
import com.talsalor.app.shared.ui.AvatarImageView

/**
 * Finds each view by id per read; a missing id throws here, where the plugin gives null.
 */
val View.cardView: MaterialCardView get() = requireViewById<MaterialCardView>(R.id.cardView)
val View.cardBackground: ImageView get() = requireViewById<ImageView>(R.id.cardBackground)
val View.avatar: AvatarImageView get() = requireViewById<AvatarImageView>(R.id.avatar)
val View.stationName: TextView get() = requireViewById<TextView>(R.id.stationName)
val View.onair: TextView get() = requireViewById<TextView>(R.id.onair)
val View.showStatus: TextView get() = requireViewById<TextView>(R.id.showStatus)
val View.featLabel: TextView get() = requireViewById<TextView>(R.id.featLabel)
val View.featGuests: TextView get() = requireViewById<TextView>(R.id.featGuests)
