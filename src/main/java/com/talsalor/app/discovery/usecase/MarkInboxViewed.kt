package com.talsalor.app.discovery.usecase

import com.talsalor.app.directMessages.service.DirectMessagesService
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

/**
 * Tells the server that the direct messages inbox was opened.
 */
class MarkInboxViewed @Inject constructor(
    private val directMessagesService: DirectMessagesService
) {
    fun mark(): Single<Operation<Unit>> = directMessagesService.markMessagesInboxViewed().toOperation()
}
