package com.talsalor.app.broadcast.phenix

import com.brameren.common.RequestStatus

/**
 * Status and message are combined into the exception message.
 */
class PhenixException(
    requestStatus: RequestStatus,
    errorMessage: String,
) : Exception("$requestStatus: $errorMessage")
