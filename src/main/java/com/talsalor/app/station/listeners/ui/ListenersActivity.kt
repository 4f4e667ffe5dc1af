/*
 * Screen listing a station's listeners on top of the shared account list screen. The station id
 * arrives as an intent extra set by getIntent. Dagger injection fills the ViewModel factory, and
 * the station id is then handed to the ViewModel in onCreate. Each listener becomes one Epoxy row
 * keyed by the listener's id.
 */
package com.talsalor.app.station.listeners.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyController
import com.talsalor.app.R
import com.talsalor.app.accounts.AccountListActivity
import com.talsalor.app.accounts.ListenerItemViewModelBuilder
import com.talsalor.app.accounts.ListenerItemViewModel_
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.listeners.model.Listener
import javax.inject.Inject

class ListenersActivity : AccountListActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<ListenersViewModel>

  /**
   * Built once on first access; it needs viewModelFactory to be injected by then.
   */
  private val listenersViewModel: ListenersViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(ListenersViewModel::class.java)
  }

  override val viewModel: ListenersViewModel
    get() = listenersViewModel

  @StringRes
  override val queryHintRes: Int = R.string.listeners_filter

  @StringRes
  override val loadErrorRes: Int = R.string.listeners_loading_error

  /**
   * The model is cast to its builder interface to set the id and item, then added to the
   * controller. The Epoxy id comes from Listener.id(), so a newly built Guests row gets a new
   * random id.
   */
  override val itemViewBuilder: EpoxyController.(Listener) -> Unit = { listener ->
    val model = ListenerItemViewModel_()
    (model as ListenerItemViewModelBuilder).apply {
      id(listener.id())
      item(listener)
    }
    add(model)
  }

  private val stationId: Station.Id by lazy {
    // Fails with IllegalStateException when the activity is started without the extra, for example
    // not through getIntent.
    intent.getParcelableExtra<Station.Id>(STATION_ID) ?: error("No Station Id passed to ListenersActivity.")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so the factory is set before anything can read the
    // ViewModel.
    component.inject(this)
    super.onCreate(savedInstanceState)
    // Passes the station id so paging and search calls have a station to query.
    viewModel.onStart(stationId)
  }

  companion object {

    fun getIntent(context: Context, stationId: Station.Id): Intent {
      return Intent(context, ListenersActivity::class.java)
          .putExtra(STATION_ID, stationId)
    }

    private const val STATION_ID = "STATION_ID"
  }
}
