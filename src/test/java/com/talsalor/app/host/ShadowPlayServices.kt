package com.talsalor.app.host

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-ins for Google Play services on the device, which the host has not: the app's availability check
 * finds them present, and Firebase Messaging's push token (which Play services issues) is a random token
 * kept until the app deletes it. Registered in src/test/resources/robolectric.properties.
 */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    @Implementation
    protected fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    private var token: String? = null

    @Implementation
    @Synchronized
    protected fun getToken(): Task<String> = Tasks.forResult(token ?: UUID.randomUUID().toString().also { token = it })

    @Implementation
    @Synchronized
    protected fun deleteToken(): Task<Void> {
        token = null
        return Tasks.forResult(null)
    }
}
