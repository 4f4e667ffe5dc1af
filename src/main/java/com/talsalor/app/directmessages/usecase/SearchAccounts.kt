/*
 * Searches accounts by handle through the discovery service and returns the matching users with
 * the signed-in user filtered out, wrapped in an Operation.
 */
package com.talsalor.app.directMessages.usecase

import com.talsalor.app.directMessages.service.DiscoveryService
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.usecase.IsOwnUser
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class SearchAccounts @Inject constructor(
    private val discoveryService: DiscoveryService,
    private val isOwnUser: IsOwnUser
) {

    fun search(query: String): Single<Operation<Pair<String, List<User>>>> {
        return discoveryService.searchAccountsMatchingHandle(query)
            .map { query to it.toUsers().filterNot { user -> isOwnUser(user) } }
            .toOperation()
    }
}
