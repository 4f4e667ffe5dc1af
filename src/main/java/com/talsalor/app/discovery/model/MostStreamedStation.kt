/*
 * Station entry keyed by a raw Long id, not Station.Id, with optional images, owner and status.
 */
package com.talsalor.app.discovery.model

import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.User

data class MostStreamedStation(
    val stationId: Long,
    val name: String,
    val imageMain: Image? = null,
    val imageMedium: Image? = null,
    val owner: User? = null,
    val status: String? = null
)
