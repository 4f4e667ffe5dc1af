/*
 * Converts one streaming chart point into a bar chart entry, parsing its timestamp with the
 * caller's date pattern, such as "M/dd".
 */
package com.talsalor.app.allaccess.mapper

import com.talsalor.app.allaccess.model.response.StreamingChartDataResponse
import com.talsalor.app.ext.toFormattedDate
import com.talsalor.app.shared.model.BarChartData

fun StreamingChartDataResponse.toModel(format: String): BarChartData {
    return BarChartData(
        date = timeStamp.toFormattedDate(format),
        value = value
    )
}
