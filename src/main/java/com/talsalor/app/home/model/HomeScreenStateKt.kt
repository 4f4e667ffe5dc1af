/*
 * Shared starting state with no items and no next page, loading on and refreshing off.
 */
@file:JvmName("HomeScreenStateKt")

package com.talsalor.app.home.model

val emptyAndLoading = HomeScreenState(emptyMap(), null, true, false)
