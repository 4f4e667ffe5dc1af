package com.talsalor.app.migration.usecase

/**
 * These names must match the stored data exactly, or nothing is found.
 */
private const val LOGIN_AUTH = "auth"
private const val PREFERENCES_NAME = "talsalor"
private const val SPOTIFY_AUTH = "spotify_auth"
