/*
 * Moshi shape of one recorded show as received, where every field may be null and the mapper
 * decides which missing fields disqualify a show.
 */
package com.talsalor.app.recorded_shows.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.response.AccountResponse

data class RecordedShowResponse(
	@Json(name = "id")
	val id: Long?,
	@Json(name = "description")
	val description: String? = null,
	@Json(name = "date")
	val date: Long?,
	@Json(name = "duration")
	val duration: Long?,
	@Json(name = "listens")
	val listens: Long? = null,
	@Json(name = "account")
	val account: AccountResponse?,
	@Json(name = "guest_images")
	val guestImages: List<String?>? = emptyList()
)
