// Stand-in for the kotlinx.android.synthetic properties of layout activity_push_notifications (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_push_notifications

import android.app.Activity
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R

val Activity.container: LinearLayout get() = requireViewById<LinearLayout>(R.id.container)
val Activity.pushNotifications: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.pushNotifications)
