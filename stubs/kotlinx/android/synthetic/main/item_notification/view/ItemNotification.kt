// Stand-in for the kotlinx.android.synthetic properties of layout item_notification (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.item_notification.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.ui.AvatarImageView

val View.icon: ImageView get() = requireViewById<ImageView>(R.id.icon)
val View.unread: View get() = requireViewById<View>(R.id.unread)
val View.avatar: AvatarImageView get() = requireViewById<AvatarImageView>(R.id.avatar)
val View.description: TextView get() = requireViewById<TextView>(R.id.description)
