/*
 * Renders one station host row. setItem maps a StationHost onto the avatar, handle, loading
 * spinner, tinted ring and mute badge, and sets the tap action. Injection runs before inflation in
 * init, so isOwnUser is ready when setItem runs. ellipseHandle switches the handle between a fixed
 * maximum width and wrap-content, and the hosts list sets it next to setItem.
 */
package com.talsalor.app.station.hosts.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.talsalor.app.R
import com.talsalor.app.shared.model.Broadcaster
import com.talsalor.app.shared.usecase.IsOwnUser
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.station.active.ui.ActiveStationActivity
import com.talsalor.app.station.chat.ui.ListenerDialogView
import com.talsalor.app.station.hosts.model.StationHost
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.item_station_host.view.*

class StationHostItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

  @Inject
  lateinit var isOwnUser: IsOwnUser

  init {
    component.inject(this)
    inflate(context, R.layout.item_station_host, this)
  }

  fun setItem(host: StationHost) {
    val broadcaster: Broadcaster = host.broadcaster
    imageLoader.loadAvatar(avatar, broadcaster.account.imageThumbnail?.url)

    handle.text = broadcaster.account.handle
    loading.visibility =
      if (host.state == StationHost.State.Updating) View.VISIBLE
      else View.GONE
    // Only a speaking host is drawn at full opacity. Every other state, including Muted and
    // Offline, uses half opacity.
    ring.alpha = when (host.state) {
      StationHost.State.Speaking -> 1f
      else -> 0.5f
    }
    // Keeps the handle's opacity equal to the ring's, for example 0.5 for a Normal host.
    handle.alpha = ring.alpha
    ring.backgroundTintList = ColorStateList.valueOf(
      ResourcesCompat.getColor(
        resources,
        when (host.ordinal) {
          0 -> R.color.station_host
          1 -> R.color.station_guest1
          2 -> R.color.station_guest2
          3 -> R.color.station_guest3
          else -> R.color.station_host
        },
        context.theme
      )
    )
    muted.visibility = if (host.state == StationHost.State.Muted) View.VISIBLE else View.GONE

    // The listener is replaced on each setItem call, so a reused row acts on its latest host.
    // Tapping your own account notifies the activity only when it is an ActiveStationActivity; any
    // other account opens a listener dialog.
    setOnClickListener {
      val account = host.broadcaster.account
      if (isOwnUser.invoke(account)) (activity as? ActiveStationActivity)?.onOwnGuestClicked()
      else ListenerDialogView(activity, account).show()
    }
  }

  @JvmOverloads
  fun ellipseHandle(ellipse: Boolean = true) {
    // Pixel width is the dimension rounded to the nearest int, so 120.6 becomes 121.
    handle.layoutParams.width =
      if (ellipse) resources.getDimension(R.dimen.host_max_width).roundToInt()
      else ViewGroup.LayoutParams.WRAP_CONTENT
  }

}
