/*
 * Turns the streak-stats response into AllAccessStats: null counts become 0, and the chart, days
 * and grant sections are each built by their own helper. toChartData picks one of three card
 * states in a fixed order of checks: no data, old data, then a valid chart. Only the valid path
 * formats the counts as text and maps chart points with the "M/dd" pattern.
 */
package com.talsalor.app.allaccess.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.allaccess.ext.findAllAccessEntitlement
import com.talsalor.app.allaccess.ext.toAllAccessFormattedDate
import com.talsalor.app.allaccess.model.business.AllAccessChartCardData
import com.talsalor.app.allaccess.model.business.AllAccessDaysData
import com.talsalor.app.allaccess.model.business.AllAccessStats
import com.talsalor.app.allaccess.model.business.ChartDataType
import com.talsalor.app.allaccess.model.response.AllAccessStatsResponse
import com.talsalor.app.allaccess.model.response.isOldData
import com.talsalor.app.channel.mapper.toModel
import com.talsalor.app.channel.model.business.EntitlementGrant
import com.talsalor.app.ext.formatted
import com.talsalor.app.ext.formattedAfterLimit
import com.talsalor.app.ext.toFormattedDate

fun AllAccessStatsResponse.toModel(): AllAccessStats {
    return AllAccessStats(
        totalStreams = totalStreams ?: 0,
        daysActive = daysActive ?: 0,
        account = account?.toModel(),
        channel = channel?.toModel(),
        allAccessChartData = toChartData(),
        allAccessDaysData = toDaysData(),
        entitlementGrants = toEntitlementGrants()
    )
}

private fun AllAccessStatsResponse.toDaysData(): AllAccessDaysData{
    // Defaults to 7 needed days when the server omits the value.
    val daysNeeded = daysNeeded ?: 7
    val daysList = daysList?.map { it.toFormattedDate("M/dd") } ?: emptyList()
    // Each of these three lines searches the list again for the first all_access grant; with no
    // list or no match they give false, 0 and a null end date.
    val hasAllAccess = entitlementGrantsResponse?.findAllAccessEntitlement()?.status ?: false
    val daysRemaining = entitlementGrantsResponse?.findAllAccessEntitlement()?.daysRemaining ?: 0
    val endDate = entitlementGrantsResponse?.findAllAccessEntitlement()?.endDate?.toAllAccessFormattedDate()
    return AllAccessDaysData(daysNeeded,daysList,hasAllAccess,daysRemaining,endDate)
}

fun AllAccessStatsResponse.toChartData(): AllAccessChartCardData {
    val chartData = chartData
    val totalStreams = totalStreams
    // Zero or negative streams count as no data even when chart points exist, e.g. totalStreams =
    // 0 with five points still gives noData.
    return if(chartData == null || totalStreams == null || totalStreams<=0 ){
        AllAccessChartCardData.noData()
    }else{
        if(chartData.isOldData()){
            AllAccessChartCardData.oldData(totalStreams,daysActive)
        }else {
            validStreamData()
        }
    }
}

private fun AllAccessStatsResponse.validStreamData(): AllAccessChartCardData {
    // This is only reached from toChartData after totalStreams is known to be non-null and
    // positive, so in practice the "--" fallback applies only to daysActive.
    val totalStreams = totalStreams?.formattedAfterLimit() ?: "--"
    val daysActive = daysActive?.formatted() ?: "--"
    val chartDataType = ChartDataType.VALID_DATA
    val chartListData = chartData?.map { it.toModel("M/dd") } ?: emptyList()
    return AllAccessChartCardData(
        totalStreams = totalStreams,
        daysActive = daysActive,
        chartDataType = chartDataType,
        chartData = chartListData
    )
}

private fun AllAccessStatsResponse.toEntitlementGrants(): List<EntitlementGrant> {
    // Grants whose mapping returns null are dropped rather than failing the whole conversion.
    return entitlementGrantsResponse?.mapNotNull { it.toModel() } ?: emptyList()
}
