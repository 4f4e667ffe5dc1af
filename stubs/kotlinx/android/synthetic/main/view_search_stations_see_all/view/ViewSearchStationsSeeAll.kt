// Stand-in for the kotlinx.android.synthetic properties of layout view_search_stations_see_all (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_search_stations_see_all.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.talsalor.app.R
import com.talsalor.app.discovery.ui.search.SearchStationsResultsView

val View.appBar: AppBarLayout get() = requireViewById<AppBarLayout>(R.id.appBar)
val View.toolbar: Toolbar get() = requireViewById<Toolbar>(R.id.toolbar)
val View.toolbarTitle: TextView get() = requireViewById<TextView>(R.id.toolbarTitle)
val View.container: SearchStationsResultsView get() = requireViewById<SearchStationsResultsView>(R.id.container)
