/*
 * Two time ranges to pick from: the past week or all time.
 */
package com.talsalor.app.request.model

enum class TimeOptions {
    LastWeek,
    AllTime
}
