/*
 * Plain value pair of a schedule time and its description.
 */
package com.talsalor.app.shared.response

data class StationScheduleShowSetting(
    val time: Long,
    val description: String,
)
