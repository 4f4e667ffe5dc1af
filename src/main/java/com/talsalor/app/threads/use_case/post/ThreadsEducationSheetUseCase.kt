/*
 * Exposes whether the threads education sheet was seen as a Flow, and marks it seen, both through
 * ThreadsDataStore.
 */
package com.talsalor.app.threads.use_case.post

import com.talsalor.app.threads.store.ThreadsDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ThreadsEducationSheetUseCase @Inject constructor(
	private val threadsDataStore: ThreadsDataStore
) {
	val hasSeenEducationSheet: Flow<Boolean> = threadsDataStore.hasSeenEducationSheet()

	suspend fun setEducationSheetSeen() {
		threadsDataStore.setEducationSheetShown()
	}
}
