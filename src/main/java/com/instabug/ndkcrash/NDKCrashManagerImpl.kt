/*
 * Manages native crash reporting. It switches a native crash handler on or off through JNI to
 * match the feature's availability. It also turns crash data left by earlier sessions into rows of
 * ndk_crashes_table, with optional serialized state and screenshot attachments, and uploads the
 * pending rows. Core SDK events, feature-state changes and Instabug state changes all lead to
 * updateFeatureState, which loads the native library, registers or unregisters the handler and
 * starts or stops the snapshot captor. On a new session, cleanupAndCaptureCrashes runs on the
 * "ndk-op-queue" IO queue, migrates old data, trims the table and then schedules
 * sendPendingCrashes on the "CRASH" executor. The nativeLibraryLoaded flag is shared by the
 * companion init block and loadNativeLibrary, and the external methods depend on a successful
 * load.
 */
package com.instabug.ndkcrash

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Build
import com.instabug.commons.caching.DiskHelper
import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.diagnostics.di.DiagnosticsLocator
import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent
import com.instabug.commons.logging.getOrReportError
import com.instabug.commons.models.IncidentMetadata
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.snapshot.rename
import com.instabug.commons.snapshot.writeSerializable
import com.instabug.commons.utils.dropReproStepsIfNeeded
import com.instabug.commons.utils.getScreenshotsDir
import com.instabug.commons.utils.modifyWithHubData
import com.instabug.crash.eventbus.NDKCrashReportingFeatureStateChange
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.InstabugState
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.core.eventbus.InstabugStateEventBus
import com.instabug.library.core.eventbus.NDKSessionCrashedEvent
import com.instabug.library.core.eventbus.OnSessionCrashedEventBus
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.core.eventbus.eventpublisher.IBGCompositeDisposable
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.featuresflags.EnhancementRequestBodyParams
import com.instabug.library.featuresflags.di.FeaturesFlagServiceLocator
import com.instabug.library.internal.storage.cache.AttachmentsDbHelper
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.logscollection.DataWatcher
import com.instabug.library.model.Attachment
import com.instabug.library.model.State
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.request.Request
import com.instabug.library.networkv2.request.RequestParameter
import com.instabug.library.networkv2.request.getTokenFromState
import com.instabug.library.settings.SettingsManager
import com.instabug.library.settings.eventbus.InstabugDebugModeEventBus
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import com.instabug.ndkcrash.configurations.NDKCrashConfigurations
import com.instabug.ndkcrash.constants.NDKCrashConstants
import com.instabug.ndkcrash.di.NDKCrashServiceLocator
import com.instabug.ndkcrash.migration.NDKCrashMigrator
import com.instabug.ndkcrash.migration.OldSessionsFilter
import com.instabug.ndkcrash.models.NDKCrash
import com.instabug.ndkcrash.sync.CrashSyncResponseHandler
import com.instabug.ndkcrash.utils.NDKStateFileReader
import com.instabug.ndkcrash.diagnostics.NDKCrashDiagnostics
import io.reactivexport.disposables.CompositeDisposable
import io.reactivexport.functions.Consumer
import java.io.FileInputStream
import java.io.ObjectInputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * When the feature turns off, the watchers are removed from the two cache directories and the data
 * watcher. fileCacheDirectory supplies the folder that is passed to the native layer as its crash
 * output directory.
 */
class NDKCrashManagerImpl(
    val sessionCacheDirectory: SessionCacheDirectory,
    val watchableSpansCacheDirectory: WatchableSpansCacheDirectory,
    val fileCacheDirectory: FileCacheDirectory,
    val dataWatcher: DataWatcher,
) : NDKCrashManager {

    /**
     * Holds the Rx subscriptions made by subscribeToEvents and configureDebugMode. Both recreate
     * it when it is null or disposed, so either one may run first.
     */
    var subscriptions: CompositeDisposable? = null

    /**
     * Created lazily on the first subscribeToEvents call and then reused, so each later call adds
     * one more core-bus disposable to the same container.
     */
    var coreSubscriptions: IBGCompositeDisposable? = null

    var initialized: Boolean = false

    /**
     * Last state applied by updateFeatureState. Because it starts as DISABLED, a first call with
     * the feature unavailable queues the watcher removal and then returns early, without
     * unregistering the handler or clearing the table.
     */
    var featureState: Feature.State = Feature.State.DISABLED

    /**
     * Network activation starts an upload attempt when the feature is available. A features
     * response updates the backend availability flag and then re-evaluates the state. Feature
     * updates re-evaluate the state directly, and every other event is ignored.
     */
    override fun onSdkCoreEvent(event: IBGSdkCoreEvent) {
        when (event) {
            is IBGSdkCoreEvent.NetworkActivated -> {
                if (isNdkCrashReportingAvailable()) {
                    scheduleCrashSync()
                }
            }
            is IBGSdkCoreEvent.FeaturesFetched -> {
                val response = event.response
                if (response != null) {
                    try {
                        // Invalid JSON throws and is caught below. A response without a "crashes"
                        // object leaves availability untouched but still reaches
                        // updateFeatureState. An object without "ndk" sets availability to false,
                        // because optBoolean falls back to its default.
                        val crashesConfig = JSONObject(response).optJSONObject("crashes")
                        if (crashesConfig != null) {
                            val isAvailable = crashesConfig.optBoolean("ndk", false)
                            (NDKCrashServiceLocator.featureConfigs as NDKCrashConfigurations).setNdkAvailability(isAvailable)
                            InstabugSDKLogger.d("IBG-NDK", "ndk crash reporting BE flag is $isAvailable")
                        }
                    } catch (error: Exception) {
                        InstabugSDKLogger.e("IBG-NDK", "Error while handling ndk configuration: ${error.message}")
                        // Returning here skips updateFeatureState, so a parse or configuration
                        // failure leaves the current feature state as it was.
                        return
                    }
                    updateFeatureState()
                }
            }
            is IBGSdkCoreEvent.Features.Updated -> {
                updateFeatureState()
            }
            else -> {}
        }
    }

    @Synchronized
    override fun updateFeatureState() {
        if (isNdkCrashReportingAvailable()) {
            if (featureState === Feature.State.ENABLED) return
            featureState = Feature.State.ENABLED
            InstabugSDKLogger.d("IBG-NDK", "ndk crash reporting is enabled")

            // The load is attempted before any native call. If it failed, the native calls below
            // throw UnsatisfiedLinkError, which each call site here catches and logs.
            loadNativeLibrary()
            if (NDKCrashServiceLocator.sdkVersion() < Build.VERSION_CODES.LOLLIPOP) {
                InstabugSDKLogger.e("IBG-NDK", "NDK crash reporting is supported from API level 21.")
            } else {
                // Sends the log level to the native layer and subscribes to debug-mode changes.
                // This repeats on every transition to ENABLED.
                configureDebugMode()
                try {
                    registerNDKCrashHandler()
                } catch (error: UnsatisfiedLinkError) {
                    IBGDiagnostics.reportNonFatal(error, "Couldn't register NDK crash handler for 32 bit ABI")
                    InstabugSDKLogger.e("IBG-NDK", "Error: ${error.message} while registering NDK crash handler")
                }
            }
            // Runs whether or not handler registration succeeded, so the native layer still
            // receives the output folder when only registration failed.
            configureCrashDirectory()
            // Starts the state snapshot captor with the same arguments that onNewSession uses.
            CommonsLocator.captorsRegistry.start(1, StateSnapshotCaptor.Factory())
        } else {
            // Queued before the DISABLED check, so the watcher removal is posted on every call
            // that finds the feature unavailable, even when it was already DISABLED. It goes on
            // the same ordered queue that onNewSession uses for cleanupAndCaptureCrashes.
            PoolProvider.postOrderedIOTask("ndk-op-queue") {
                sessionCacheDirectory.removeWatcher(1)
                watchableSpansCacheDirectory.removeWatcher(1)
                dataWatcher.removeWatcher(1)
            }

            if (featureState === Feature.State.DISABLED) return
            featureState = Feature.State.DISABLED
            InstabugSDKLogger.d("IBG-NDK", "ndk crash reporting is disabled")
            // unregisterNDKCrashHandler can only link after the library has loaded. A failed load
            // shows up as the UnsatisfiedLinkError caught just below.
            loadNativeLibrary()
            try {
                unregisterNDKCrashHandler()
            } catch (error: UnsatisfiedLinkError) {
                InstabugSDKLogger.e("IBG-NDK", "Error + " + error.message + "while unregistering ndk crash handler")
            }
            CommonsLocator.captorsRegistry.stop(1, 1)
            try {
                InstabugSDKLogger.v("IBG-NDK", "Clearing NDK crashes")
                // A delete with a null where-clause removes every stored NDK crash, so rows not
                // yet uploaded are discarded when the feature turns off.
                DatabaseManager.getInstance().openDatabase().delete("ndk_crashes_table", null, null)
            } catch (error: Exception) {
                IBGDiagnostics.reportNonFatalAndLog(
                    error,
                    "Error while deleting all NDK crashes: ${error.message}",
                    "IBG-NDK",
                )
            }
        }
    }

    /**
     * Does nothing when the feature is unavailable. Otherwise it restarts the snapshot captor at
     * once and defers the disk and database work to the ordered IO queue.
     */
    override fun onNewSession() {
        if (isNdkCrashReportingAvailable()) {
            InstabugSDKLogger.d("IBG-NDK", "New session started")
            CommonsLocator.captorsRegistry.start(1, StateSnapshotCaptor.Factory())
            PoolProvider.postOrderedIOTask("ndk-op-queue") {
                cleanupAndCaptureCrashes()
            }
        }
    }

    /**
     * Works in three phases. First, under crashLock, it deletes old state files that no stored
     * crash row references. Next, it migrates each old session directory accepted by
     * OldSessionsFilter into a database row and trims the table. Finally, it consents to cleansing
     * the migrator's directories and schedules an upload.
     */
    override fun cleanupAndCaptureCrashes() {
        // Sends the crash folder to the native layer again before scanning, as updateFeatureState
        // also does.
        configureCrashDirectory()
        // crashLock comes from NDKCrashServiceLocator, so any other code synchronizing on it
        // cannot run while stale files are being deleted.
        synchronized(NDKCrashServiceLocator.crashLock) {
            InstabugSDKLogger.v("IBG-NDK", "Cleaning stale ndk state files")
            val list = NDKCrashServiceLocator.stateFileReader.getOldStateFiles()
            if (list.isNotEmpty()) {
                // State files still referenced by stored crashes
                val savedStateFiles = ArrayList<String?>()
                // Without an application context no references are read. savedStateFiles then
                // stays empty and every file in the list is deleted.
                if (Instabug.getApplicationContext() != null) {
                    var cursor: Cursor? = null
                    try {
                        // If the query fails, the error is reported and the paths collected so far
                        // still protect their files.
                        cursor = DatabaseManager.getInstance().openDatabase()
                            .query("ndk_crashes_table", arrayOf("state_file"), null, null, null, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                savedStateFiles.add(cursor.getString(cursor.getColumnIndexOrThrow("state_file")))
                            } while (cursor.moveToNext())
                        }
                    } catch (error: Exception) {
                        IBGDiagnostics.reportNonFatalAndLog(
                            error,
                            "Error while getting stat file for NDK crash: ${error.message}",
                            "IBG-NDK",
                        )
                    } finally {
                        cursor?.close()
                    }
                }
                // The label lets a match in the inner loop skip straight to the next file,
                // bypassing the delete.
                stateFiles@ for (file in list) {
                    try {
                        for (savedStateFile in savedStateFiles) {
                            // Keeps the part of the file name that comes after the 15-character
                            // "ndk_crash_state" marker and one more character, hence the offset of
                            // 16. For example, ndk_crash_state-42 yields 42. A stored path that
                            // merely contains that text protects the file.
                            if (savedStateFile != null && savedStateFile.contains(
                                    file.name.substring(file.name.indexOf("ndk_crash_state") + 16)
                                )
                            ) {
                                continue@stateFiles
                            }
                        }
                        val isDeleted = file.delete()
                        if (isDeleted) {
                            InstabugSDKLogger.v("IBG-NDK", "file ${file.name} is deleted")
                        } else {
                            InstabugSDKLogger.v("IBG-NDK", "file ${file.name} is not deleted")
                        }
                    } catch (error: SecurityException) {
                        InstabugSDKLogger.e("IBG-NDK", "Error: ${error.message} while deleting stale ndk crash files")
                    }
                }
            }
        }

        val migrator = NDKCrashServiceLocator.crashMigrator
        // takeIf turns an empty list into null, which skips the whole let block, trim included,
        // when there are no old session directories. The cleansing consents and the sync below run
        // in either case.
        migrator.sessionsDirectory.oldSessionsDirectories
            .takeIf { it.isNotEmpty() }
            ?.asSequence()
            ?.filter(OldSessionsFilter(migrator))
            ?.let { oldOutputDirectories ->
                for (oldOutputDirectory in oldOutputDirectories) {
                    // One calibration event is reported for each directory that passes the filter.
                    DiagnosticsLocator.reporter.report(CalibrationDiagnosticEvent(NDKCrashDiagnostics(), "captured"))
                    // The directory name becomes the session id used for the crash row, the
                    // attachments and the crashed-session event.
                    val sessionId = oldOutputDirectory.name
                    // Prefers the current snapshot file and falls back to the old-format one. If
                    // neither exists, state stays null.
                    val snapshotFile = StateSnapshotCaptor.getSnapshotFile(oldOutputDirectory).takeIf { it.exists() }
                        ?: StateSnapshotCaptor.getOldSnapshotFile(oldOutputDirectory).takeIf { it.exists() }
                    val state: State? = snapshotFile?.let { file ->
                        runCatching {
                            // If the object read is not a State, the as? cast gives null. Read
                            // exceptions are reported through getOrReportError, which also yields
                            // null.
                            ObjectInputStream(FileInputStream(file)).use { stream -> stream.readObject() as? State }
                        }.getOrReportError(null, "Error while reading serialized file.")
                    }
                    // These extensions take a nullable receiver, so they are called even when no
                    // state could be read.
                    state.modifyWithHubData()
                    state.dropReproStepsIfNeeded(8)
                    // Null when the state is null, which skips the screenshot attachment below.
                    val screenshotsDir = state?.getScreenshotsDir(migrator.screenshotsDirectory, 8)

                    val applicationContext = Instabug.getApplicationContext()
                    // The metadata uuid created here is stored in the row, and sendPendingCrashes
                    // reads it back to build the request id.
                    val crash = NDKCrash(sessionId, IncidentMetadata.Factory.create())
                    // The screenshots zip is attached only when a context and a screenshots
                    // directory exist and the helper returns a non-null path. The pair's second
                    // value is passed to addAttachment as its third argument.
                    if (applicationContext != null && screenshotsDir != null) {
                        val reproScreenshotsZipPath = DiskHelper.getReproScreenshotsZipPath(
                            applicationContext,
                            sessionId,
                            crash.getSavingDirOnDisk(applicationContext),
                            screenshotsDir,
                        )
                        if (reproScreenshotsZipPath.first != null) {
                            crash.attachmentsHolder.addAttachment(
                                Uri.parse(reproScreenshotsZipPath.first),
                                Attachment.Type.VISUAL_USER_STEPS,
                                reproScreenshotsZipPath.second,
                            )
                        }
                    }
                    crash.state = state
                    // Stays null when the migrator finds no old stack trace file.
                    crash.stackTrace = NDKCrashMigrator.old_stackTrace_file(oldOutputDirectory)?.readText()

                    // Serializes the state into the crash's own saving directory so that
                    // sendPendingCrashes can reload it through state_file. Without a context,
                    // stateFilePath is left unassigned.
                    val context = Instabug.getApplicationContext()
                    if (context != null) {
                        val crashState = crash.state
                        crash.stateFilePath = if (crashState != null) {
                            val savingDirOnDisk = crash.getSavingDirOnDisk(context)
                            if (!savingDirOnDisk.exists()) {
                                savingDirOnDisk.mkdirs()
                            }
                            val incidentStateFile = DiskHelper.getIncidentStateFile(savingDirOnDisk, "ndk_crash_state")
                            incidentStateFile.writeSerializable(crashState)
                            incidentStateFile.path
                        } else {
                            null
                        }
                    }

                    // Any failure in saving the row or its attachments is reported. The
                    // crashed-session event and the rename below still run for this directory.
                    try {
                        val database = DatabaseManager.getInstance().openDatabase()
                        val values = ContentValues()
                        values.put("session_id", crash.sessionId)
                        values.put("crash_stack_trace", crash.stackTrace)
                        values.put("state_file", crash.stateFilePath)
                        values.put("uuid", crash.metadata.uuid)
                        database.insertWithOnConflict("ndk_crashes_table", null, values)
                        // Attachments are keyed by session id, which matches
                        // AttachmentsDbHelper.retrieve(sessionId) in sendPendingCrashes.
                        for (attachment in crash.attachmentsHolder.attachments) {
                            AttachmentsDbHelper.insert(attachment, crash.sessionId)
                        }
                    } catch (error: Exception) {
                        IBGDiagnostics.reportNonFatalAndLog(error, "Error while saving NDK crash: ${error.message}", "IBG-NDK")
                    }

                    // Reads sessionDuration from the stack trace JSON. For example,
                    // {"sessionDuration":5000} gives 5000. A missing key, invalid JSON or a null
                    // stack trace all give 0.
                    val sessionDuration = crash.stackTrace?.let { stackTrace ->
                        try {
                            JSONObject(stackTrace).getLong("sessionDuration")
                        } catch (error: JSONException) {
                            0L
                        }
                    } ?: 0L
                    OnSessionCrashedEventBus.getInstance().post(NDKSessionCrashedEvent(sessionId, sessionDuration))

                    // Mark the stack trace file as migrated
                    NDKCrashMigrator.old_stackTrace_file(oldOutputDirectory)
                        ?.rename("stacktrace-mig.txt")
                }

                // Keep only the newest 100 crashes
                try {
                    // In SQLite a negative LIMIT means no upper bound, so this deletes every row
                    // after the first 100 in descending rowid order. With 130 rows, the 30 with
                    // the lowest rowids are removed.
                    DatabaseManager.getInstance().openDatabase().delete(
                        "ndk_crashes_table",
                        "rowid IN (SELECT rowid FROM ndk_crashes_table ORDER BY rowid DESC LIMIT ? OFFSET ?)",
                        arrayOf("-1", 100.toString()),
                    )
                } catch (error: Exception) {
                    IBGDiagnostics.reportNonFatalAndLog(error, "Error while triming NDK crashes: ${error.message}", "IBG-NDK")
                }
            }
        // Consent is given whether or not any directory was migrated in this run.
        migrator.sessionsDirectory.consentOnCleansing(1)
        migrator.screenshotsDirectory.consentOnCleansing(1)
        migrator.crashesDirectory.consentOnCleansing(1)
        scheduleCrashSync()
    }

    /**
     * Feature-state changes go to onFeatureStateChanged, Instabug ENABLED or DISABLED transitions
     * go to updateFeatureState, and core SDK events go to onSdkCoreEvent.
     */
    override fun subscribeToEvents() {
        if (subscriptions == null || subscriptions!!.isDisposed) {
            subscriptions = CompositeDisposable()
        }
        subscriptions!!.add(
            NDKCrashReportingFeatureStateChange.getInstance().eventObservable.subscribe(
                Consumer { state ->
                    onFeatureStateChanged(state)
                },
            ),
        )

        if (subscriptions != null && !subscriptions!!.isDisposed) {
            subscriptions!!.add(InstabugStateEventBus.getInstance().subscribe { state: InstabugState? ->
                if (state === InstabugState.ENABLED || state === InstabugState.DISABLED) {
                    updateFeatureState()
                }
            })
            if (coreSubscriptions == null) {
                coreSubscriptions = IBGCompositeDisposable()
            }
            coreSubscriptions?.add(subscribeToCoreEventBus())
        }
    }

    /**
     * Pushes the current log level to the native layer, then follows debug-mode bus updates. Each
     * call adds one more debug-mode subscription to subscriptions.
     */
    fun configureDebugMode() {
        try {
            // Native debug output is on only when logLevel equals 1.
            setDebugEnabled(SettingsManager.getInstance().logLevel == 1)
        } catch (unsatisfiedLinkError: UnsatisfiedLinkError) {
            InstabugSDKLogger.e("IBG-NDK", unsatisfiedLinkError.toString())
        }

        if (subscriptions == null || subscriptions!!.isDisposed) {
            subscriptions = CompositeDisposable()
        }
        subscriptions!!.add(InstabugDebugModeEventBus.getInstance().subscribe { enabled: Boolean ->
            try {
                setDebugEnabled(enabled)
            } catch (unsatisfiedLinkError: UnsatisfiedLinkError) {
                InstabugSDKLogger.e("IBG-NDK", unsatisfiedLinkError.toString())
            }
        })
    }

    /**
     * Checks a requested state before storing it. Below API 21 nothing is stored. Enabling also
     * requires crash reporting to be on and the availability preference to be true. Any other
     * state is stored without those checks.
     */
    fun onFeatureStateChanged(state: Feature.State) {
        if (NDKCrashServiceLocator.sdkVersion() < Build.VERSION_CODES.LOLLIPOP) {
            InstabugSDKLogger.e("IBG-NDK", "NDK crash reporting is supported from API level 21.")
            return
        }
        if (state === Feature.State.ENABLED) {
            if (!CrashReportingUtility.isCrashReportingEnabled()) {
                InstabugSDKLogger.e("IBG-NDK", "Can not enable NDK reporting while Crash reporting is disabled")
                return
            }
            val preferences = (NDKCrashServiceLocator.featureConfigs as NDKCrashConfigurations).preferences
            // A missing preferences object counts as unavailable, so the request to enable is
            // refused.
            if (preferences == null || !preferences.getBoolean("NDK_CRASHES_FEATURE_AVAILABILITY", false)) {
                InstabugSDKLogger.e(
                    "IBG-NDK",
                    "NDK crash reporting wasn't enabled as it seems to be disabled for your Instabug company account. Please, contact support to switch it on for you.",
                )
                return
            }
        }
        // Stores the requested state as a boolean in the preferences cache and then re-evaluates.
        // Whether the handler actually turns on depends on isNdkCrashReportingAvailable.
        NDKCrashConfigurations.preferencesCache.put("NDK_CRASHES_FEATURE_STATE", state === Feature.State.ENABLED)
        updateFeatureState()
    }

    /**
     * Forwards every core SDK event to onSdkCoreEvent. The returned disposable is kept in
     * coreSubscriptions.
     */
    fun subscribeToCoreEventBus(): IBGDisposable {
        return IBGCoreEventSubscriber.subscribe { event ->
            onSdkCoreEvent(event)
        }
    }

    /**
     * A null directory aborts before any native call. If the directory is missing and mkdirs
     * fails, the failure is logged and the path is still passed to setCrashDirectory.
     */
    fun configureCrashDirectory() {
        val path = fileCacheDirectory.getFileDirectory()
        if (path == null) {
            InstabugSDKLogger.e("IBG-NDK", "Couldn't locate session directory")
            return
        }

        val soErrorPath = path.absolutePath

        if (!path.exists()) {
            if (path.mkdirs()) {
                InstabugSDKLogger.d("IBG-NDK", "Path created: $soErrorPath")
            } else {
                InstabugSDKLogger.e("IBG-NDK", "Couldn't create path: $soErrorPath")
            }
        }
        try {
            setCrashDirectory(soErrorPath)
        } catch (unsatisfiedLinkError: UnsatisfiedLinkError) {
            InstabugSDKLogger.e("IBG-NDK", unsatisfiedLinkError.toString())
        }
    }

    companion object {

        /**
         * Set once System.loadLibrary succeeds, either in init or in loadNativeLibrary. Nothing in
         * this class resets it, so later loadNativeLibrary calls return at once.
         */
        @JvmField
        var nativeLibraryLoaded: Boolean = false

        /**
         * True only when the configurations report ENABLED and the SDK level is 21 or higher.
         */
        @JvmStatic
        fun isNdkCrashReportingAvailable(): Boolean {
            val configurations = NDKCrashServiceLocator.featureConfigs as NDKCrashConfigurations
            return configurations.getFeatureState() == Feature.State.ENABLED &&
                NDKCrashServiceLocator.sdkVersion() >= Build.VERSION_CODES.LOLLIPOP
        }

        @JvmStatic
        fun loadNativeLibrary() {
            if (nativeLibraryLoaded) {
                return
            }
            // A failed load leaves the flag false, so the next call tries again.
            try {
                System.loadLibrary("ibg-ndk-crash-lib")
                nativeLibraryLoaded = true
            } catch (maybeLibraryNotLoaded: Exception) {
                InstabugSDKLogger.e("IBG-NDK", "Couldn't load native library for NDK $maybeLibraryNotLoaded")
            } catch (error: UnsatisfiedLinkError) {
                InstabugSDKLogger.e("IBG-NDK", "Couldn't load native library for NDK $error")
            }
        }

        /**
         * Implemented in the native library. Calling any of these external methods before the
         * library loads throws UnsatisfiedLinkError, and each call site in this class catches it.
         */
        @JvmStatic
        external fun registerNDKCrashHandler()

        @JvmStatic
        external fun unregisterNDKCrashHandler()

        @JvmStatic
        external fun setDebugEnabled(isDebugEnabled: Boolean)

        @JvmStatic
        external fun setCrashDirectory(crashDirectory: String)

        /**
         * Hands sendPendingCrashes to the single-thread executor named CRASH, so the call returns
         * without waiting for the upload.
         */
        @JvmStatic
        fun scheduleCrashSync() {
            PoolProvider.getNetworkingSingleThreadExecutor("CRASH").execute { sendPendingCrashes() }
        }

        /**
         * Loads every stored row into NDKCrash objects. For each crash it then restores the state,
         * resumes any crash with a non-zero sync_state, skips crashes that are rate limited, and
         * otherwise builds and sends a POST request on the calling thread.
         */
        @JvmStatic
        fun sendPendingCrashes() {
            val syncManager = NDKCrashServiceLocator.crashSyncer
            val crashes = ArrayList<NDKCrash>()
            try {
                val database = DatabaseManager.getInstance().openDatabase()
                var cursor: Cursor? = null
                try {
                    cursor = database.query("ndk_crashes_table", null, null, null, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            val sessionId = cursor.getString(cursor.getColumnIndexOrThrow("session_id"))
                            // Rows whose session_id is null are skipped entirely.
                            if (sessionId != null) {
                                val metadata = IncidentMetadata.Factory.create(
                                    cursor.getString(cursor.getColumnIndexOrThrow("uuid"))
                                )
                                val crash = NDKCrash(sessionId, metadata)
                                crash.stackTrace = cursor.getString(cursor.getColumnIndexOrThrow("crash_stack_trace"))
                                crash.stateFilePath = cursor.getString(cursor.getColumnIndexOrThrow("state_file"))
                                crash.syncState = cursor.getInt(cursor.getColumnIndexOrThrow("sync_state"))
                                // Restores the attachments saved under the same session id, so
                                // attachments_count below reflects them.
                                crash.attachmentsHolder.attachments = AttachmentsDbHelper.retrieve(sessionId)
                                crashes.add(crash)
                            }
                        } while (cursor.moveToNext())
                    }
                } catch (error: Exception) {
                    InstabugSDKLogger.e("IBG-NDK", "DB operation (getting all crashes) failed", error)
                } finally {
                    try {
                        cursor?.close()
                    } catch (error: Exception) {
                        InstabugSDKLogger.e("IBG-NDK", "Cursor not closed", error)
                    }
                }
            } catch (error: Exception) {
                // If the database cannot be opened, crashes stays empty and nothing is sent.
                IBGDiagnostics.reportNonFatalAndLog(
                    error,
                    "Error while getting all NDK crashes: ${error.message}",
                    "IBG-NDK",
                )
            }

            for (crash in crashes) {
                try {
                    // Uses the serialized state file when it can be read. A null result, a failed
                    // cast or any other exception falls back to the non-changing state built from
                    // the application context.
                    val changingState = NDKStateFileReader.prepareStateFile(crash.stateFilePath) as State?
                    if (changingState != null) {
                        crash.state = changingState
                    } else {
                        crash.state = State.getNonChangingState(Instabug.getApplicationContext())
                    }
                } catch (error: Exception) {
                    InstabugSDKLogger.e("IBG-NDK", "Falling back to static snapshot", error)
                    crash.state = State.getNonChangingState(Instabug.getApplicationContext())
                }

                // Any non-zero sync_state is passed to continueSync, which bypasses both the
                // rate-limit check and the new request below.
                if (crash.syncState != 0) {
                    syncManager.continueSync(crash)
                    continue
                }

                val configurations = syncManager.configurations as NDKCrashConfigurations
                val lastRequestStartedAt =
                    configurations.preferences?.getLong("last_ndk_crash_request_started_at", 0L) ?: 0L
                val rateLimitedUntil =
                    configurations.preferences?.getLong("ndk_crashes_rate_limited_until", 0L) ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                // For example, with the last request at 1000 and a limit until 5000, a crash at
                // time 3000 goes to onRateLimited and is not sent. At 6000, or when either stored
                // value is 0, the request goes ahead.
                if (lastRequestStartedAt != 0L && rateLimitedUntil != 0L &&
                    currentTimeMillis > lastRequestStartedAt && currentTimeMillis < rateLimitedUntil
                ) {
                    syncManager.onRateLimited(crash)
                    InstabugSDKLogger.d(
                        "IBG-NDK",
                        "You've reached the maximum number of requests in NDK Crashes. You can read more about our rate limiting policy at this link",
                    )
                    continue
                }

                val builder = Request.Builder().url(NDKCrashConstants.SEND_CRASH_URL)
                    .method("POST")
                    .hasUuid(false)
                // The token is taken from the restored state, which may be the non-changing
                // fallback.
                builder.getTokenFromState(crash.state)
                val uuid = crash.metadata.uuid
                // The metadata uuid is sent both as a header and as a body parameter named id.
                if (uuid != null) {
                    builder.addHeader(RequestParameter("id", uuid))
                    builder.addParameter(RequestParameter("id", uuid))
                }
                val userIdentificationEnabled = CommonsLocator.configurationsProvider.userIdentificationEnabled
                val params = EnhancementRequestBodyParams()
                val stateItems = ArrayList<State.StateItem<*>>()
                try {
                    // Added first, so it is sent even if the stack trace below fails to parse.
                    stateItems.add(State.StateItem("handled", false))
                    crash.state?.let { state ->
                        stateItems.addAll(state.getStateItems(userIdentificationEnabled))
                    }
                    // Turns the native JSON into a single crashed thread whose stacktrace keeps
                    // only the non-null backtrace entries, so [a, null, b] becomes [a, b]. The
                    // title is built as signalName (signalDesc), and the duration is
                    // sessionDuration. A missing key stops the conversion at that point.
                    crash.stackTrace?.let { stackTrace ->
                        val crashJson = JSONObject(stackTrace)
                        val threads = JSONArray()
                        val crashedThread = JSONObject()
                        crashedThread.put("crashed", true)
                        val frames = JSONArray()
                        val backtrace = crashJson.getJSONArray("backtrace")
                        for (index in 0 until backtrace.length()) {
                            if (!backtrace.isNull(index)) {
                                frames.put(backtrace.get(index))
                            }
                        }
                        crashedThread.put("stacktrace", frames)
                        threads.put(crashedThread)
                        stateItems.add(State.StateItem("threads", threads))
                        stateItems.add(
                            State.StateItem(
                                "title",
                                crashJson.get("signalName").toString() + " (" + crashJson.get("signalDesc") + ")",
                            )
                        )
                        stateItems.add(State.StateItem("duration", crashJson.get("sessionDuration")))
                    }
                } catch (error: JSONException) {
                    // A malformed stack trace is sent with the items collected so far
                }

                // The items pass through getModifiedStateItemsList with the current feature-flags
                // mode. Pairs whose value is null are dropped rather than sent.
                for ((key, value) in params.getModifiedStateItemsList(
                    stateItems,
                    FeaturesFlagServiceLocator.featuresFlagsConfigsProvider.mode,
                )) {
                    if (value != null) {
                        builder.addParameter(RequestParameter(key, value))
                    }
                }
                val state = crash.state
                // The state's own uuid goes in a separate UUID parameter, distinct from the
                // metadata id above.
                if (state != null && state.uuid != null) {
                    builder.addParameter(RequestParameter("UUID", crash.state.uuid))
                }
                builder.addParameter(RequestParameter("attachments_count", crash.attachmentsHolder.attachments.size))
                val request = builder.build()
                (syncManager.configurations as NDKCrashConfigurations).setLastRequestStartedAt(System.currentTimeMillis())
                // Runs the request on this executor thread and gives the result to
                // CrashSyncResponseHandler for this crash, so each crash's request completes
                // before the next one starts.
                NetworkManager().doRequestOnSameThread(1, request, CrashSyncResponseHandler(syncManager, crash))
            }
        }

        /**
         * Attempts the load as soon as the companion initializes. Only UnsatisfiedLinkError is
         * caught here, while loadNativeLibrary also catches Exception.
         */
        init {
            try {
                System.loadLibrary("ibg-ndk-crash-lib")
                nativeLibraryLoaded = true
            } catch (error: UnsatisfiedLinkError) {
                InstabugSDKLogger.e("IBG-NDK", error.toString())
            }
        }
    }
}
