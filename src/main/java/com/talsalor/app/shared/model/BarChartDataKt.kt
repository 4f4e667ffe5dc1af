/*
 * Provides fixed sample series for bar charts at daily, weekly and yearly granularity. Labels
 * differ in format: the monthly and weekly series use yyyy-MM-dd strings, while the yearly series
 * uses three-letter month names, so code that parses labels as dates works only for the first two.
 */
package com.talsalor.app.shared.model

/**
 * Thirty consecutive daily entries for one month; values run from 0 to 170 and include a single
 * zero, so a chart drawn from them must handle a bar of zero height.
 */
val sampleMonthlyBarChartData: List<BarChartData> = listOf(
    BarChartData("2023-04-01", 15),
    BarChartData("2023-04-02", 80),
    BarChartData("2023-04-03", 12),
    BarChartData("2023-04-04", 6),
    BarChartData("2023-04-05", 165),
    BarChartData("2023-04-06", 0),
    BarChartData("2023-04-07", 9),
    BarChartData("2023-04-08", 7),
    BarChartData("2023-04-09", 13),
    BarChartData("2023-04-10", 11),
    BarChartData("2023-04-11", 140),
    BarChartData("2023-04-12", 16),
    BarChartData("2023-04-13", 149),
    BarChartData("2023-04-14", 4),
    BarChartData("2023-04-15", 80),
    BarChartData("2023-04-16", 140),
    BarChartData("2023-04-17", 110),
    BarChartData("2023-04-18", 13),
    BarChartData("2023-04-19", 170),
    BarChartData("2023-04-20", 150),
    BarChartData("2023-04-21", 9),
    BarChartData("2023-04-22", 6),
    BarChartData("2023-04-23", 95),
    BarChartData("2023-04-24", 14),
    BarChartData("2023-04-25", 18),
    BarChartData("2023-04-26", 135),
    BarChartData("2023-04-27", 8),
    BarChartData("2023-04-28", 11),
    BarChartData("2023-04-29", 154),
    BarChartData("2023-04-30", 17)
)

/**
 * Seven consecutive days, Monday to Sunday per the inline comments, rising from 25 to a peak of
 * 120 on Saturday, then dropping to 75.
 */
val sampleWeeklyBarChartData: List<BarChartData> = listOf(
    BarChartData("2023-08-14", 25), // Monday
    BarChartData("2023-08-15", 45), // Tuesday
    BarChartData("2023-08-16", 60), // Wednesday
    BarChartData("2023-08-17", 80), // Thursday
    BarChartData("2023-08-18", 90), // Friday
    BarChartData("2023-08-19", 120), // Saturday
    BarChartData("2023-08-20", 75)  // Sunday
)

/**
 * Twelve entries labeled Jan through Dec with values between 2400 and 3600; these labels are month
 * names, not dates.
 */
val sampleYearlyBarChartData: List<BarChartData> = listOf(
    BarChartData("Jan", 2500),
    BarChartData("Feb", 2800),
    BarChartData("Mar", 3200),
    BarChartData("Apr", 2900),
    BarChartData("May", 3400),
    BarChartData("Jun", 3100),
    BarChartData("Jul", 3600),
    BarChartData("Aug", 3300),
    BarChartData("Sep", 2700),
    BarChartData("Oct", 3000),
    BarChartData("Nov", 2600),
    BarChartData("Dec", 2400)
)
