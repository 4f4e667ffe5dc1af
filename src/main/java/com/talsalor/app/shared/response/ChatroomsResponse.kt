/*
 * Holds one paginated page of chat room responses.
 */
package com.talsalor.app.shared.response

data class ChatroomsResponse(
    val chatrooms: PaginatedResponse<ChatroomResponse>
)
