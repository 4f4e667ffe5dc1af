// Stand-in for the kotlinx.android.synthetic properties of layout view_station_hosts (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_station_hosts.view

import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R

val View.hostList: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.hostList)
