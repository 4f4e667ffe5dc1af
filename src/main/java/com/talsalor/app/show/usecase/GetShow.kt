/*
 * Fetches one show by its numeric id from the show service and maps the response to the app's Show
 * model.
 */
package com.talsalor.app.show.usecase

import com.talsalor.app.shared.model.Show
import com.talsalor.app.show.service.ShowService
import io.reactivex.Single
import javax.inject.Inject

class GetShow @Inject constructor(
    private val showService: ShowService,
) {

    fun forId(id: Long): Single<Show> {
        return showService
            .get(showId = id)
            .map { it.toModel() }
    }

}
