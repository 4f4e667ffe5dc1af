package com.talsalor.app.chat.api

import com.talsalor.app.chat.model.request.ChatMessageRequest
import com.talsalor.app.chat.response.ChatPaginatedResponse
import com.talsalor.app.chat.response.ChatResponse
import com.talsalor.app.chat.response.MentionSuggestionsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * API interface for chat-related operations.
 *
 * This interface defines the contract for making HTTP requests to the backend
 * endpoints for chat functionality including sending messages, retrieving chat history,
 * and fetching mention suggestions.
 */
interface ChatApi {

    /**
     * Sends a chat message to a station.
     *
     * @param stationId The ID of the station to send the message to
     * @param request The chat message request
     * @return Response containing the chat message response
     */
    @POST("/me/station/{stationId}/chat")
    suspend fun sendStationChatMessage(
        @Path("stationId") stationId: Long,
        @Body request: ChatMessageRequest
    ): Response<ChatResponse>

    /**
     * Sends a chat message to a channel.
     *
     * @param channelId The ID of the channel to send the message to
     * @param request The chat message request
     * @return Response containing the chat message response
     */
    @POST("/channels/{channelId}/chat")
    suspend fun sendChannelChatMessage(
        @Path("channelId") channelId: Long,
        @Body request: ChatMessageRequest
    ): Response<ChatResponse>

    /**
     * Retrieves mention suggestions based on the provided text.
     *
     * @param text The text to get mention suggestions for
     * @return Response containing mention suggestions
     */
    @GET("me/account/handle/suggestions")
    suspend fun getMentionSuggestions(
        @Query("text") text: String
    ): Response<MentionSuggestionsResponse>

    /**
     * Retrieves chat history for a station.
     *
     * @param stationId The ID of the station to get chat history for
     * @param limit The maximum number of messages to retrieve
     * @return Response containing the paginated chat history
     */
    @GET("station/{stationId}/chatHistory")
    suspend fun getStationChatHistory(
        @Path("stationId") stationId: Long,
        @Query("limit") limit: Int = 50
    ): Response<ChatPaginatedResponse>

    /**
     * Retrieves the next page of chat history using a pagination URL.
     *
     * @param nextUrl The URL for the next page of results
     * @return Response containing the paginated chat history
     */
    @GET
    suspend fun getChatHistoryNext(
        @Url nextUrl: String
    ): Response<ChatPaginatedResponse>
}
