/*
 * Retrofit endpoints for station chat history, mention suggestions and posting chats, each
 * returning an RxJava Single.
 */
package com.talsalor.app.station.chat.service

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ChatService {

    /**
     * First page of a station's history, with limit defaulting to 20.
     */
    @GET("station/{stationId}/chatHistory")
    fun getChatHistory(
        @Path("stationId") stationId: Long,
        @Query("limit") limit: Int = 20
    ): Single<ChatHistoryResponse>

    /**
     * Loads another page from a full URL supplied by the caller instead of a relative path.
     */
    @GET
    fun getChatHistoryNext(
        @Url nextUrl: String
    ): Single<ChatHistoryResponse>

    @GET("me/account/handle/suggestions")
    fun getMentionSuggestions(@Query("text") text: String): Single<MentionSuggestionsResponse>

    /**
     * The leading slash resolves this path from the host root, not under the base URL's path.
     */
    @POST("/me/station/{stationId}/chat")
    fun createChat(
        @Path("stationId") stationId: Long,
        @Body request: ChatRequest
    ): Single<ChatResponse>

}
