// Stand-in for the kotlinx.android.synthetic properties of layout activity_show (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_show

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talsalor.app.R
import com.talsalor.app.profile.ui.UserFollowButton
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.show.ui.ShowTrackLikeView

/**
 * Activity.requireViewById needs API level 28, while synthetic properties worked on any level
 * through findViewById; here each read also repeats the lookup and throws on a missing id instead
 * of giving a cached view or null.
 */
val Activity.rootLayout: LinearLayout get() = requireViewById<LinearLayout>(R.id.rootLayout)
val Activity.close: ImageView get() = requireViewById<ImageView>(R.id.close)
val Activity.avatar: AvatarImageView get() = requireViewById<AvatarImageView>(R.id.avatar)
val Activity.handle: TextView get() = requireViewById<TextView>(R.id.handle)
val Activity.follow: UserFollowButton get() = requireViewById<UserFollowButton>(R.id.follow)
val Activity.recordedDate: TextView get() = requireViewById<TextView>(R.id.recordedDate)
val Activity.description: TextView get() = requireViewById<TextView>(R.id.description)
val Activity.guestList: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.guestList)
val Activity.trackInfo: LinearLayout get() = requireViewById<LinearLayout>(R.id.trackInfo)
val Activity.trackCovers: LinearLayout get() = requireViewById<LinearLayout>(R.id.trackCovers)
val Activity.trackCover: ImageView get() = requireViewById<ImageView>(R.id.trackCover)
val Activity.trackLike: ShowTrackLikeView get() = requireViewById<ShowTrackLikeView>(R.id.trackLike)
val Activity.trackOptions: ImageView get() = requireViewById<ImageView>(R.id.trackOptions)
val Activity.talkOnlyInfo: TextView get() = requireViewById<TextView>(R.id.talkOnlyInfo)
val Activity.connectService: Button get() = requireViewById<Button>(R.id.connectService)
val Activity.progress: SeekBar get() = requireViewById<SeekBar>(R.id.progress)
val Activity.time: TextView get() = requireViewById<TextView>(R.id.time)
val Activity.duration: TextView get() = requireViewById<TextView>(R.id.duration)
val Activity.loading: ProgressBar get() = requireViewById<ProgressBar>(R.id.loading)
val Activity.controls: LinearLayout get() = requireViewById<LinearLayout>(R.id.controls)
val Activity.back15: LottieAnimationView get() = requireViewById<LottieAnimationView>(R.id.back15)
val Activity.playPause: LottieAnimationView get() = requireViewById<LottieAnimationView>(R.id.playPause)
val Activity.forward30: LottieAnimationView get() = requireViewById<LottieAnimationView>(R.id.forward30)
