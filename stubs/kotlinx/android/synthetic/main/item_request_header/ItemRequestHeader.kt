// Stand-in for the kotlinx.android.synthetic properties of layout item_request_header (activity-form, read from a View form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.item_request_header

import android.view.View
import android.widget.TextView
import com.talsalor.app.R

val View.title: TextView get() = requireViewById<TextView>(R.id.title)
val View.additional_title_info: TextView get() = requireViewById<TextView>(R.id.additional_title_info)
val View.options: TextView get() = requireViewById<TextView>(R.id.options)
