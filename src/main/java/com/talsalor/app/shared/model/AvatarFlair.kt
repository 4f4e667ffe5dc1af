package com.talsalor.app.shared.model

/**
 * Kotlin requires its implementations to be in this module and package.
 */
sealed interface AvatarFlair
