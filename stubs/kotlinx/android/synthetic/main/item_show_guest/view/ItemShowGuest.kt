// Stand-in for the kotlinx.android.synthetic properties of layout item_show_guest (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.item_show_guest.view

import android.view.View
import com.talsalor.app.R
import com.talsalor.app.shared.ui.AvatarImageView

val View.avatar: AvatarImageView get() = requireViewById<AvatarImageView>(R.id.avatar)
