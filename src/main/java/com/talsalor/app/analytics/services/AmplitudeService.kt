/*
 * Adapts AnalyticService to the Amplitude SDK's shared client, which is initialized with the given
 * context and API key when this object is built.
 */
package com.talsalor.app.analytics.services

import android.content.Context

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient

import org.json.JSONObject

class AmplitudeService(context: Context, apiKey: String) : AnalyticService {

  private val amplitude: AmplitudeClient = Amplitude.getInstance()

  init {
    amplitude.initialize(context, apiKey)
  }

  override fun setUserId(id: String) {
    amplitude.setUserId(id)
  }

  override fun setUserProperties(handle: String, accountId: String, stationId: String, email: String?, phoneNumber: String?) {
    // JSONObject.put with a null value removes that key, so a missing email or phone number is
    // left out of the properties.
    amplitude.setUserProperties(JSONObject().apply {
      put("email", email)
      put("handle", handle)
      put("account_id", accountId)
      put("station_id", stationId)
      put("phone_number", phoneNumber)
    })
  }

  override fun log(eventName: String, eventParams: Map<String, String>) {
    // The string map becomes the JSON event properties, with keys unchanged, spaces included.
    amplitude.logEvent(eventName, JSONObject(eventParams))
  }
}
