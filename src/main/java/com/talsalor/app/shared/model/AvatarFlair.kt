/*
 * Marker interface with no members, so any class can implement it.
 */
package com.talsalor.app.shared.model

interface AvatarFlair
