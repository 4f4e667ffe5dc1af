// Stand-in for the kotlinx.android.synthetic properties of layout dialog_generic_user (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.dialog_generic_user.view

import android.view.View
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.profile.ui.UserFollowButton
import com.talsalor.app.shared.ui.AvatarImageView

val View.avatar: AvatarImageView get() = requireViewById<AvatarImageView>(R.id.avatar)
val View.handle: TextView get() = requireViewById<TextView>(R.id.handle)
val View.follow: UserFollowButton get() = requireViewById<UserFollowButton>(R.id.follow)
val View.report: TextView get() = requireViewById<TextView>(R.id.report)
