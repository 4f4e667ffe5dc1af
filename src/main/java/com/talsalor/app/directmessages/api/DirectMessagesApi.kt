/*
 * Declares the Retrofit service for direct-message "chatroom" endpoints: it lists conversations
 * and their messages, follows page links, searches suggestions, sends messages, creates
 * conversations and updates their read state. Every call is a suspend function that returns a
 * Retrofit Response, so callers must check the status and body themselves. The first page of a
 * list comes from a fixed path, and later pages come from the @Url variants.
 */
package com.talsalor.app.directmessages.api

import com.talsalor.app.directmessages.model.mapper.MessagesListResponse
import com.talsalor.app.directmessages.model.request.CreateConversationRequest
import com.talsalor.app.directmessages.model.request.MarkLatestReadRequest
import com.talsalor.app.directmessages.model.request.SendMessageRequest
import com.talsalor.app.directmessages.model.response.DirectMessageResponse
import com.talsalor.app.directmessages.model.response.DirectMessagesPaginatedResponse
import com.talsalor.app.directmessages.model.response.DirectMessagesSuggestionsResponse
import com.talsalor.app.directmessages.model.response.MessagesPaginatedResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface DirectMessagesApi {

    @GET("me/chatroom")
    suspend fun getDirectMessagesList(): Response<DirectMessagesPaginatedResponse>

    @GET("me/chatroom/{chatroomId}/message")
    suspend fun getDirectMessagesInConversation(
        @Path("chatroomId") conversationId: Long
    ): Response<MessagesPaginatedResponse>

    @GET
    suspend fun getNextDirectMessagesList(
        @Url nextUrl: String,
    ): Response<DirectMessagesPaginatedResponse>

    @GET
    suspend fun getNextDirectMessageInConversation(
        @Url nextUrl: String,
    ): Response<MessagesPaginatedResponse>

    @GET("me/chatroom/suggestions")
    suspend fun getDirectMessagesSuggestions(
        @Query("query") query: String
    ): Response<DirectMessagesSuggestionsResponse>

    /**
     * Posts to the same path the message page is read from, but the reply is a
     * MessagesListResponse rather than a paginated page.
     */
    @POST("me/chatroom/{chatroomId}/message")
    suspend fun sendMessage(
        @Path("chatroomId") chatroomId: Long,
        @Body request: SendMessageRequest
    ): Response<MessagesListResponse>

    @POST("me/chatroom")
    suspend fun createDirectMessageConversation(
        @Body request: CreateConversationRequest
    ): Response<DirectMessageResponse>

    /**
     * The PATCH body carries only a MarkLatestReadRequest, so this call just updates the read
     * marker.
     */
    @PATCH("me/chatroom/{chatroomId}")
    suspend fun updateDirectMessageConversation(
        @Path("chatroomId") chatroomId: Long,
        @Body request: MarkLatestReadRequest
    ): Response<DirectMessageResponse>
}
