/*
 * Turns recorded-show network responses into business models, dropping any show without an id,
 * date or account rather than failing the whole page.
 */
package com.talsalor.app.recorded_shows.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.recorded_shows.model.business.RecordedShow
import com.talsalor.app.recorded_shows.model.response.RecordedShowResponse
import com.talsalor.app.recorded_shows.model.response.RecordedShowsResponse
import com.talsalor.app.shared.model.PaginatedItems

fun RecordedShowsResponse.toPaginatedItems(): PaginatedItems<RecordedShow> = PaginatedItems(
    this.recordedShows?.items?.mapNotNull { it.toModel() } ?: emptyList(),
    this.recordedShows?.nextSafe
)

fun RecordedShowResponse.toModel() = takeIf {
    id != null && date != null && account != null
}?.let {
    RecordedShow(
        id = it.id!!,
        description = it.description.orEmpty(),
        date = it.date!!.times(1000),
        duration = it.duration ?: 0,
        account = it.account!!.toModel(),
        guestImageUrls = it.guestImages?.filterNotNull() ?: emptyList()
    )
}
