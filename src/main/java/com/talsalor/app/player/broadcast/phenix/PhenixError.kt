/*
 * Exception carrying a RequestStatus, with errorMessage as its message.
 */
package com.talsalor.app.player.broadcast.phenix

import com.brameren.common.RequestStatus

data class PhenixError(
    private val requestStatus: RequestStatus,
    private val errorMessage: String
) : Exception(errorMessage)
