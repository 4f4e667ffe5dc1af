/*
 * Shows the station's host list. It takes an activity-scoped view model, observes its host stream
 * on the main thread until the activity is destroyed, and rebuilds the row models on each
 * emission.
 */
package com.talsalor.app.station.hosts.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.hosts.model.StationHost
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_station_hosts.view.*

class StationHostsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<StationHostsViewModel>

  // Lazy, so the view model is first built in init after injection has supplied viewModelFactory.
  private val viewModel by lazy {
    ViewModelProvider(activity, viewModelFactory)
      .get(StationHostsViewModel::class.java)
  }

  init {
    component.inject(this)
    inflate(context, R.layout.view_station_hosts, this)

    // Must come after component.inject, because reading viewModel needs the injected factory.
    viewModel.hosts()
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
      .subscribe(::updateList)
  }

  private fun updateList(hosts: List<StationHost>) {
    hostList.withModels {
      hosts.forEach { host ->
        stationHostItemView {
          // Keying each model by broadcaster id lets the list match rows across updates.
          id("host", host.id.value)
          // A lone host shows its full handle. With two or more hosts, every handle is capped; for
          // example, a size of 3 passes true.
          ellipseHandle(hosts.size > 1)
          item(host)
        }
      }
    }
  }

}
