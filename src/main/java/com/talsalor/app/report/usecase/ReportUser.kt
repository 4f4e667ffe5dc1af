/*
 * Reports a user to the report service and converts the returned Single into an Operation, giving
 * callers a uniform result type.
 */
package com.talsalor.app.report.usecase

import com.talsalor.app.report.model.BanReason
import com.talsalor.app.report.service.ReportService
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation

import io.reactivex.Single

import javax.inject.Inject

class ReportUser @Inject constructor(
    private val reportService: ReportService
) {

    /**
     * Unwraps both typed arguments to their raw values before calling the service.
     */
    fun report(userId: User.Id, reason: BanReason, ): Single<Operation<Unit>> =
        reportService.reportUser(userId.value, reason.rawValue)
            .toOperation()
}
