/*
 * Fixed chart card values: one no-data card using the week bars, and one valid card each for the
 * week, month and year bar sets, with counts given as display strings.
 */
@file:JvmName("AllAccessChartCardDataKt")

package com.talsalor.app.allaccess.model.business

import com.talsalor.app.shared.model.monthChartData
import com.talsalor.app.shared.model.weekChartData
import com.talsalor.app.shared.model.yearChartData

val mockAllAccessChartCardNoData =
  AllAccessChartCardData("--", "--", ChartDataType.NO_DATA, weekChartData)

val mockAllAccessChartCardDataWeek =
  AllAccessChartCardData("287", "7", ChartDataType.VALID_DATA, weekChartData)

val mockAllAccessChartCardDataMonth =
  AllAccessChartCardData(
    "1,234",
    "28",
    ChartDataType.VALID_DATA,
    monthChartData,
  )

val mockAllAccessChartCardDataYear =
  AllAccessChartCardData("14,832", "342", ChartDataType.VALID_DATA, yearChartData)
