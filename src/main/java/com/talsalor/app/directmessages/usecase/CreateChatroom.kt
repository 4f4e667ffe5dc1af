/*
 * Creates a direct-message chatroom through the service, maps the server reply to a Chatroom model
 * and wraps the result in an Operation. The two entry points differ only in whether invitees
 * arrive as User objects or as raw ids.
 */
package com.talsalor.app.directMessages.usecase

import com.talsalor.app.directMessages.model.Chatroom
import com.talsalor.app.directMessages.service.ChatroomRequest
import com.talsalor.app.directMessages.service.DirectMessagesService
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class CreateChatroom @Inject constructor(
    private val service: DirectMessagesService
) {

    /**
     * Unwraps each invitee's id value so both entry points send the same request shape.
     */
    operator fun invoke(invitees: List<User>): Single<Operation<Chatroom>> {
        return service.createChatroom(ChatroomRequest(invitees.map { it.id.value }))
            .map { it.toModel() }
            .toOperation()
    }

    fun invokeUsingIds(inviteeIds: List<Long>): Single<Operation<Chatroom>> {
        return service.createChatroom(ChatroomRequest(inviteeIds))
            .map { it.toModel() }
            .toOperation()
    }
}
