// Stand-in for the kotlinx.android.synthetic properties of layout view_search_direct_messages (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_search_direct_messages.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R

/**
 * Finds every view per access; an id not present throws here, not null as in kotlinx.
 */
val View.container: LinearLayout get() = requireViewById<LinearLayout>(R.id.container)
val View.searchPeople: SearchView get() = requireViewById<SearchView>(R.id.searchPeople)
val View.loader: ProgressBar get() = requireViewById<ProgressBar>(R.id.loader)
val View.noResultsForQuery: LinearLayout get() = requireViewById<LinearLayout>(R.id.noResultsForQuery)
val View.noMatchText: TextView get() = requireViewById<TextView>(R.id.noMatchText)
val View.noButton: Button get() = requireViewById<Button>(R.id.noButton)
val View.results: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.results)
