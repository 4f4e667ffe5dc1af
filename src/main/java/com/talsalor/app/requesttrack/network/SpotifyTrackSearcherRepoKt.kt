/*
 * Two compile-time integer constants used for track search.
 */
package com.talsalor.app.requesttrack.network

const val TRACK_SEARCH_LIMIT = 50
const val PRE_FETCH_FROM_BOTTOM = 25
