/*
 * Loads a show's guests from the show service and converts them to users, keeping only the first
 * user for each repeated id. The list is then wrapped in an Operation by toOperation.
 */
package com.talsalor.app.show.usecase

import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import com.talsalor.app.show.service.ShowService
import io.reactivex.Single
import javax.inject.Inject

class GetShowGuests @Inject constructor(
    private val showService: ShowService,
) {

    fun get(showId: Show.Id): Single<Operation<List<User>>> {
        return showService
            .getGuests(showId.value)
            .map { response -> response.toUsers().distinctBy { it.id } }
            .toOperation()
    }

}
