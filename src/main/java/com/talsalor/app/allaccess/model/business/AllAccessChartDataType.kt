/*
 * Declares three chart data states, with no other members or behavior.
 */
package com.talsalor.app.allaccess.model.business

enum class AllAccessChartDataType {
    NO_DATA,
    OLD_DATA,
    VALID_DATA,
}
