// Stand-in for the kotlinx.android.synthetic properties of layout item_push_notification (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.item_push_notification.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.talsalor.app.R

val View.notificationButton: SwitchCompat get() = requireViewById<SwitchCompat>(R.id.notificationButton)
val View.notificationExample: TextView get() = requireViewById<TextView>(R.id.notificationExample)
