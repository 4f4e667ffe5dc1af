/*
 * Failure for a logged-out request, an IOException so interceptors may throw it.
 */
package com.talsalor.app.auth.network

import java.io.IOException

class NotAuthenticatedException : IOException()
