/*
 * Defines a limit of ten entries for an overview display.
 */
package com.talsalor.app.channel.model.business

const val OVERVIEW_DISPLAY_LIMIT = 10
