/*
 * Chooses a log source from the reducer's current voice provider and reads that log as bytes. It
 * passes the bytes through SafeUtf8Trimmer against MAX_LOG_SIZE_BYTES and hands the result to the
 * bug reporter repository under a fixed file name. The Agora path reads a file from the app's
 * external files directory. The Phenix path does the same trim-and-attach work inside the callback
 * it gives to collectLogs. An unknown provider, a missing Agora file or a null Phenix log attaches
 * nothing and only writes a log line.
 */
package com.talsalor.app.broadcast.use_case

import android.content.Context
import com.talsalor.app.broadcast.phenix.PhenixConnection
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.bug_reporter.repository.BugReporterRepository
import com.talsalor.app.ext.className
import com.talsalor.app.station.model.business.BroadcastVoiceProvider
import com.talsalor.app.util.Lumber
import com.talsalor.app.util.SafeUtf8Trimmer
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlin.io.readBytes

/**
 * Safely attaches voice provider logs (Agora or Phenix) to bug reports with size limits and UTF-8 handling
 */
class AttachVoiceProviderLogsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val broadcastReducer: BroadcastReducer,
    private val bugReporterRepository: BugReporterRepository,
    private val phenixConnection: Lazy<PhenixConnection>,
) {
    companion object {
        /**
         * 10 * 1024 * 1024 is 10,485,760 bytes, and both providers use this limit.
         */
        private const val MAX_LOG_SIZE_BYTES = 10 * 1024 * 1024 // 10MB limit for logs
    }

    suspend fun attachLogs() {
        // The when binds the provider so the else branch can log its class name.
        when (val voiceProvider = broadcastReducer.voiceProvider) {
            is BroadcastVoiceProvider.Agora -> attachAgoraLogs()
            is BroadcastVoiceProvider.Phenix -> attachPhenixLogs()
            else -> {
                Lumber.w("attachLogs: unknown voice provider ${voiceProvider.className}")
            }
        }
    }

    private fun attachAgoraLogs() {
        // getExternalFilesDir(null) returns null when external storage is unavailable, and the
        // File is then built from the file name alone.
        val agoraLogFile = File(context.getExternalFilesDir(null), "agoraapi.log")

        // Reading, trimming and attaching all sit inside the try, so an I/O failure or a
        // repository exception is logged instead of reaching the caller of attachLogs.
        try {
            if (agoraLogFile.exists()) {
                // The whole file is loaded into memory before trimming, so the limit bounds what
                // is attached, not what is read.
                val originalBytes = agoraLogFile.readBytes()
                val truncatedBytes = SafeUtf8Trimmer.trimOldestToSizeLimit(
                    bytes = originalBytes,
                    maxSizeBytes = MAX_LOG_SIZE_BYTES,
                    truncationSuffix = "... [AGORA LOG TRUNCATED]"
                )

                bugReporterRepository.addLogFile("agoraapi.log", truncatedBytes)
                
                // A smaller result means the trimmer cut the log, and the info line reports both
                // sizes.
                if (truncatedBytes.size < originalBytes.size) {
                    Lumber.i("attachLogs: safely trimmed agoraapi.log from ${originalBytes.size} to ${truncatedBytes.size} bytes")
                } else {
                    Lumber.i("attachLogs: attached agoraapi.log (${truncatedBytes.size} bytes)")
                }
            } else {
                Lumber.w("attachLogs: agoraapi.log file not found at ${agoraLogFile.absolutePath}")
            }
        } catch (e: Exception) {
            Lumber.e(e, "attachLogs: failed to attach agoraapi.log")
        }
    }

    private suspend fun attachPhenixLogs() {
        // The callback can receive a null log, which leads to the warning branch.
        phenixConnection.get().collectLogs { rawLog ->
            val originalBytes = rawLog?.toByteArray(Charsets.UTF_8)
            if (originalBytes != null) {
                val truncatedBytes = SafeUtf8Trimmer.trimOldestToSizeLimit(
                    bytes = originalBytes,
                    maxSizeBytes = MAX_LOG_SIZE_BYTES,
                    truncationSuffix = "... [PHENIX LOG TRUNCATED]"
                )

                bugReporterRepository.addLogFile("phenix_logs.txt", truncatedBytes)
                
                if (truncatedBytes.size < originalBytes.size) {
                    Lumber.i("attachLogs: safely trimmed phenix logs from ${originalBytes.size} to ${truncatedBytes.size} bytes")
                } else {
                    Lumber.i("attachLogs: attached phenix logs (${truncatedBytes.size} bytes)")
                }
            } else {
                Lumber.w("attachLogs: no phenix logs collected")
            }
        }
    }
}
