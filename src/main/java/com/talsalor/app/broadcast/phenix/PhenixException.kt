package com.talsalor.app.broadcast.phenix

import com.brameren.common.RequestStatus

/**
 * Status and message are never stored, and the exception message stays null.
 */
class PhenixException(
    requestStatus: RequestStatus,
    errorMessage: String,
) : Exception()
