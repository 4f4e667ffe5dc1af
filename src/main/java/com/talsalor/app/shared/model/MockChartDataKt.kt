/*
 * Defines four fixed lists of BarChartData, each entry pairing a text label with an integer bar
 * value. Two lists have seven entries, one has thirty and one has twelve. They are top-level
 * values, built once when the file's class loads and reached from Java through MockChartDataKt.
 */
@file:JvmName("MockChartDataKt")

package com.talsalor.app.shared.model

/**
 * Every value is zero while the labels match weekChartData one for one, giving the same axis with
 * empty bars.
 */
val noDataChartData = listOf(
    BarChartData("8/4", 0),
    BarChartData("8/5", 0),
    BarChartData("8/6", 0),
    BarChartData("8/7", 0),
    BarChartData("8/8", 0),
    BarChartData("8/9", 0),
    BarChartData("8/10", 0),
)

/**
 * Peaks at 156 on the sixth entry, so an axis scaled to this list needs a maximum of at least 156.
 */
val weekChartData = listOf(
    BarChartData("8/4", 45),
    BarChartData("8/5", 67),
    BarChartData("8/6", 32),
    BarChartData("8/7", 89),
    BarChartData("8/8", 123),
    BarChartData("8/9", 156),
    BarChartData("8/10", 78),
)

/**
 * After the first two entries, the run 45, 67, 32, 89, 123, 156, 78 repeats four times, so the
 * peak is again 156.
 */
val monthChartData = listOf(
    BarChartData("8/1", 15),
    BarChartData("8/2", 23),
    BarChartData("8/3", 45),
    BarChartData("8/4", 67),
    BarChartData("8/5", 32),
    BarChartData("8/6", 89),
    BarChartData("8/7", 123),
    BarChartData("8/8", 156),
    BarChartData("8/9", 78),
    BarChartData("8/10", 45),
    BarChartData("8/11", 67),
    BarChartData("8/12", 32),
    BarChartData("8/13", 89),
    BarChartData("8/14", 123),
    BarChartData("8/15", 156),
    BarChartData("8/16", 78),
    BarChartData("8/17", 45),
    BarChartData("8/18", 67),
    BarChartData("8/19", 32),
    BarChartData("8/20", 89),
    BarChartData("8/21", 123),
    BarChartData("8/22", 156),
    BarChartData("8/23", 78),
    BarChartData("8/24", 45),
    BarChartData("8/25", 67),
    BarChartData("8/26", 32),
    BarChartData("8/27", 89),
    BarChartData("8/28", 123),
    BarChartData("8/29", 156),
    BarChartData("8/30", 78),
)

/**
 * Labels are single letters and repeat (three entries share J, two share M and two share A), so
 * bars cannot be keyed by label; values peak at 1078.
 */
val yearChartData = listOf(
    BarChartData("J", 450),
    BarChartData("F", 567),
    BarChartData("M", 632),
    BarChartData("A", 789),
    BarChartData("M", 823),
    BarChartData("J", 956),
    BarChartData("J", 1078),
    BarChartData("A", 1156),
    BarChartData("S", 978),
    BarChartData("O", 845),
    BarChartData("N", 767),
    BarChartData("D", 923),
)
