/*
 * Declares the Retrofit endpoints for chatrooms and direct messages, each returning an RxJava
 * Single or Completable that runs the call once subscribed. The list endpoints come in pairs: a
 * first-page call on a fixed path, and a Next variant that takes a full URL through @Url so a
 * next-page link can be requested as is.
 */
package com.talsalor.app.directMessages.service

import com.talsalor.app.shared.response.ChatroomResponse
import com.talsalor.app.shared.response.ChatroomsResponse
import com.talsalor.app.shared.response.DirectMessagesResponse
import com.talsalor.app.shared.response.DirectMessagesSingularResponse
import com.talsalor.app.station.chat.service.ChatRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface DirectMessagesService {

    @GET("me/chatroom")
    fun getChatrooms(): Single<ChatroomsResponse>

    @GET
    fun getChatroomsNext(
        @Url nextUrl: String
    ): Single<ChatroomsResponse>

    /**
     * PATCHes the account rather than a chatroom, sending messages_inbox_viewed as true unless
     * another MarkInboxRequest is passed.
     */
    @PATCH("me/account")
    fun markMessagesInboxViewed(
        @Body request: MarkInboxRequest = MarkInboxRequest()
    ): Completable

    /**
     * Sends no body, so the chatroom id in the path is all the request carries.
     */
    @PATCH("me/chatroom/{id}")
    fun markRead(
        @Path("id") chatroomId: Long
    ): Completable

    @GET("chatroom/{id}")
    fun getChatroom(
        @Path("id") byId: Long
    ): Single<ChatroomResponse>

    @POST("me/chatroom")
    fun createChatroom(
        @Body request: ChatroomRequest
    ): Single<ChatroomResponse>

    /**
     * Posts the chat request to the chatroom in the path and returns a single-message response.
     */
    @POST("me/chatroom/{id}/message")
    fun createMessage(
        @Path("id") chatroomId: Long,
        @Body message: ChatRequest
    ): Single<DirectMessagesSingularResponse>

    @GET("me/chatroom/{id}/message")
    fun getMessages(
        @Path("id") chatroomId: Long
    ): Single<DirectMessagesResponse>

    @GET
    fun getMessagesNext(
        @Url nextUrl: String
    ): Single<DirectMessagesResponse>

    @GET("me/chatroom/suggestions")
    fun getSuggestedChatrooms(
        @Query("query") query: String // Match query.
    ): Single<ChatroomsResponse>
}
