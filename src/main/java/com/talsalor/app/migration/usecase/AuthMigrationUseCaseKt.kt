/*
 * Preference file name and keys read by AuthMigrationUseCase.
 */
package com.talsalor.app.migration.usecase

internal const val LOGIN_AUTH = "auth"
internal const val PREFERENCES_NAME = "talsalor"
internal const val SPOTIFY_AUTH = "spotify_auth"
