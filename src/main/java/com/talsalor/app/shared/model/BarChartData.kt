/*
 * One bar: a string label, not parsed here, and an integer value.
 */
package com.talsalor.app.shared.model

data class BarChartData(
    val date: String,
    val value: Int
)
