/*
 * Contract that each analytics back end implements, so Analytics can send the same calls to all of
 * them.
 */
package com.talsalor.app.analytics.services

interface AnalyticService {

  fun setUserId(id: String)

  fun setUserProperties(handle: String, accountId: String, stationId: String, email: String?, phoneNumber: String?)

  fun log(eventName: String, eventParams: Map<String, String>)
}
