package com.talsalor.app.allaccess.ui.stats.chart

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.AllAccessChartCardData
import com.talsalor.app.allaccess.model.business.mockAllAccessChartCardDataWeek

class AllAccessChartCardConnectedPreviewProvider : PreviewParameterProvider<AllAccessChartCardData> {
    /**
     * Preview states for the connected card: mock week data, no data, and old week data with some
     * active days.
     */
    override val values = sequenceOf(
        mockAllAccessChartCardDataWeek,
        AllAccessChartCardData.noData(),
        AllAccessChartCardData.oldData(
            totalStreams = 150,
            daysActive = 5,
            timeFrame = TimeFrame.WEEK
        )
    )
}
