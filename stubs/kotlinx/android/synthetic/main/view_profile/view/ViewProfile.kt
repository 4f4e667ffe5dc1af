// Stand-in for the kotlinx.android.synthetic properties of layout view_profile (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_profile.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R
import com.talsalor.app.shared.ui.AvatarImageView

/**
 * Each getter searches the receiver's view tree by id on every access; an id not found throws
 * IllegalArgumentException here, whereas the kotlinx synthetic getter returns findViewById's null
 * instead.
 */
val View.back: ImageView get() = requireViewById<ImageView>(R.id.back)
val View.toolbarTitle: TextView get() = requireViewById<TextView>(R.id.toolbarTitle)
val View.settings: ImageView get() = requireViewById<ImageView>(R.id.settings)
val View.avatar: AvatarImageView get() = requireViewById<AvatarImageView>(R.id.avatar)
val View.hostName: TextView get() = requireViewById<TextView>(R.id.hostName)
val View.description: TextView get() = requireViewById<TextView>(R.id.description)
val View.followers: LinearLayout get() = requireViewById<LinearLayout>(R.id.followers)
val View.following: LinearLayout get() = requireViewById<LinearLayout>(R.id.following)
val View.listens: LinearLayout get() = requireViewById<LinearLayout>(R.id.listens)
val View.joinStationStatus: TextView get() = requireViewById<TextView>(R.id.joinStationStatus)
val View.scheduledShow: TextView get() = requireViewById<TextView>(R.id.scheduledShow)
val View.hostActions: LinearLayout get() = requireViewById<LinearLayout>(R.id.hostActions)
val View.joinStation: Button get() = requireViewById<Button>(R.id.joinStation)
val View.shareHostingUrl: Button get() = requireViewById<Button>(R.id.shareHostingUrl)
val View.listenerActions: LinearLayout get() = requireViewById<LinearLayout>(R.id.listenerActions)
val View.followUser: LinearLayout get() = requireViewById<LinearLayout>(R.id.followUser)
val View.followImage: ImageView get() = requireViewById<ImageView>(R.id.followImage)
val View.followStatus: TextView get() = requireViewById<TextView>(R.id.followStatus)
val View.sendDirectMessage: ImageView get() = requireViewById<ImageView>(R.id.sendDirectMessage)
val View.recordedShowsLabel: TextView get() = requireViewById<TextView>(R.id.recordedShowsLabel)
val View.recordedShows: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.recordedShows)
