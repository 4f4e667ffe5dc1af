/*
 * Supplies three AllAccessChartCardData states to Compose previews of the not-connected chart
 * card: the shared mock week data, an empty state, and old week data.
 */
package com.talsalor.app.allaccess.ui.stats.chart

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.AllAccessChartCardData
import com.talsalor.app.allaccess.model.business.mockAllAccessChartCardDataWeek

class AllAccessChartCardNotConnectedPreviewProvider : PreviewParameterProvider<AllAccessChartCardData> {
    /**
     * The oldData entry uses 75 streams over 3 active days in a week time frame.
     */
    override val values = sequenceOf(
        mockAllAccessChartCardDataWeek,
        AllAccessChartCardData.noData(),
        AllAccessChartCardData.oldData(
            totalStreams = 75,
            daysActive = 3,
            timeFrame = TimeFrame.WEEK
        )
    )
}
