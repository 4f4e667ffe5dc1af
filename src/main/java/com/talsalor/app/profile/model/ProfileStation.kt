/*
 * Holds a profile's station state. Every field except the id has a default, so a station can be
 * built from an id alone.
 */
package com.talsalor.app.profile.model

import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.ScheduledShow
import com.talsalor.app.shared.model.Station

data class ProfileStation(
    var id: Station.Id,
    var status: String? = "",
    val isLaunched: Boolean = false,
    var isBroadcasting: Boolean = false,
    var imageMain: Image? = null,
    var imageMedium: Image? = null,
    var imageLargeVertical: Image? = null,
    var listens: Long? = null,
    var show: ScheduledShow? = null
)
