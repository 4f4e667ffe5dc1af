/*
 * Declares the preference key under which StoreDeviceInfo keeps the last token sent.
 */
@file:JvmName("StoreDeviceInfoKt")

package com.talsalor.app.auth.usecase

internal const val FCM_TOKEN = "FCM_TOKEN"
