// Stand-in for the kotlinx.android.synthetic properties of layout activity_request_grid_list (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_request_grid_list

import android.app.Activity
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R

val Activity.recyclerView: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.recyclerView)
