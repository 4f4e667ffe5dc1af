/*
 * Adapts AnalyticService to Firebase Analytics for the given context. It sets user properties one
 * by one and copies event parameters into a Bundle as strings.
 */
package com.talsalor.app.analytics.services

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

class FirebaseService @Inject constructor(context: Context) : AnalyticService {

  private val firebase: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

  override fun setUserId(id: String) {
    firebase.setUserId(id)
  }

  override fun setUserProperties(handle: String, accountId: String, stationId: String, email: String?, phoneNumber: String?) {
    // Email and phone number may be null and are passed on as they are.
    firebase.setUserProperty("email", email)
    firebase.setUserProperty("handle", handle)
    firebase.setUserProperty("account_id", accountId)
    firebase.setUserProperty("station_id", stationId)
    firebase.setUserProperty("phone_number", phoneNumber)
  }

  /*
    Sanitize parameter names by replacing spaces with underscores
    before sending the event to Firebase
   */
  override fun log(eventName: String, eventParams: Map<String, String>) {
    val bundle = Bundle()
    eventParams.forEach { (key, value) ->
      bundle.putString(key.replace(" ","_"), value)
    }
    firebase.logEvent(eventName, bundle)
  }
}
