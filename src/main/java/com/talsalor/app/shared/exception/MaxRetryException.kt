/*
 * Declares an exception type with no message and no extra state.
 */
package com.talsalor.app.shared.exception

class MaxRetryException: Exception()
