// Stand-in for the kotlinx.android.synthetic properties of layout activity_request_search (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_request_search

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SearchView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R

val Activity.search: SearchView get() = requireViewById<SearchView>(R.id.search)
val Activity.recyclerView: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.recyclerView)
val Activity.content: View get() = requireViewById<View>(R.id.content)
