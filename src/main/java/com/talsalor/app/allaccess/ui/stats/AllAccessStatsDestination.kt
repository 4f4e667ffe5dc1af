/*
 * Argument-free serializable object naming the all-access stats destination; holds no state.
 */
package com.talsalor.app.allaccess.ui.stats

import kotlinx.serialization.Serializable

@Serializable
object AllAccessStatsDestination
