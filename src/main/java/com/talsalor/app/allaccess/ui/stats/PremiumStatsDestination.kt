/*
 * Serializable navigation route for the premium stats screen, with no arguments.
 */
package com.talsalor.app.allaccess.ui.stats

import kotlinx.serialization.Serializable

@Serializable
object PremiumStatsDestination
