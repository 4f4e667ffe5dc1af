// Stand-in for the kotlinx.android.synthetic properties of layout item_request_empty (activity-form, read from a View form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.item_request_empty

import android.view.View
import android.widget.TextView
import com.talsalor.app.R

val View.noResultsText: TextView get() = requireViewById<TextView>(R.id.noResultsText)
