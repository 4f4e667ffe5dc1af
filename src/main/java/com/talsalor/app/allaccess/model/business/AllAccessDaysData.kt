/*
 * Holds needed and unlocked day counts, a day list, an unlock flag and an optional end date.
 */
package com.talsalor.app.allaccess.model.business

import java.util.Date

data class AllAccessDaysData(
  val daysNeeded: Int,
  val daysList: List<String>,
  val isUnlocked: Boolean,
  val unlockedDays: Int,
  val endDate: Date?,
)
