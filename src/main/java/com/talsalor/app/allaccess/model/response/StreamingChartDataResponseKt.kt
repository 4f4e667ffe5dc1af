@file:JvmName("StreamingChartDataResponseKt")

package com.talsalor.app.allaccess.model.response

// Data counts as old when no entry has a positive value.
fun List<StreamingChartDataResponse>.isOldData(): Boolean =
    filter { it.value > 0 }.isEmpty()
