// Stand-in for the kotlinx.android.synthetic properties of layout cell_chatroom (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.cell_chatroom.view

import android.view.View
import android.widget.TextView
import com.talsalor.app.R

val View.avatar: View get() = requireViewById<View>(R.id.avatar)
val View.handle: View get() = requireViewById<View>(R.id.handle)
val View.sample: TextView get() = requireViewById<TextView>(R.id.sample)
val View.timestamp: TextView get() = requireViewById<TextView>(R.id.timestamp)
