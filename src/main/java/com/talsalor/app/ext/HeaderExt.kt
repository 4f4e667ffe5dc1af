/*
 * Reads the auth, socket and Phenix tokens from OkHttp headers, returning null when they are
 * absent.
 */
package com.talsalor.app.ext

import com.talsalor.app.broadcast.phenix.PhenixToken

import okhttp3.Headers

fun Headers.toTalsalorAuthToken(): String? = get("Authorization")

fun Headers.toSocketToken(): String? = get("pusher")

/**
 * Needs both the token and its expiry header; if either is missing, returns null.
 */
fun Headers.toPhenixToken(): PhenixToken? {
    val token = get("phenix-auth-token")
    val expire = get("phenix-token-expire-time")

    return if (token != null && expire != null) {
        PhenixToken(token, expire)
    } else {
        null
    }
}
