/*
 * Holds string resource ids for a chart overlay's message and optional button, plus three presets,
 * each built once on first access and shared after that.
 */
package com.talsalor.app.allaccess.model.business

import androidx.annotation.StringRes
import com.talsalor.app.R

data class AllAccessChartOverlayInfo(
    @StringRes val overlayMessageRes: Int,
    @StringRes val overlayButtonRes: Int? = null,
)

/**
 * Uses the same message as noDataOverlay; only its button resource differs, and a button is drawn
 * only when that resource is non-null.
 */
val noMusicServiceConnectedOverlay by lazy {
    AllAccessChartOverlayInfo(
        overlayMessageRes = R.string.all_access_chart_no_data,
        overlayButtonRes = R.string.all_access_chart_connect_service,
    )
}

val oldDataOverlay by lazy {
    AllAccessChartOverlayInfo(
        overlayMessageRes = R.string.all_access_chart_old_data,
        overlayButtonRes = null,
    )
}

val noDataOverlay by lazy {
    AllAccessChartOverlayInfo(
        overlayMessageRes = R.string.all_access_chart_no_data,
        overlayButtonRes = null,
    )
}
