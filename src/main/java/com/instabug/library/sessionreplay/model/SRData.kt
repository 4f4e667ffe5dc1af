package com.instabug.library.sessionreplay.model

/**
 * Sealed class representing different types of data used in session replay.
 *
 * This sealed class serves as a base for different types of session replay data, such as APM data.
 * Each subclass can provide specific implementations tailored to the type of data it represents.
 */
internal sealed class SRData {

    /**
     * Customizes the given `SessionMetadata.Builder` with metadata specific to the subclass.
     *
     * This method should be implemented by subclasses to add or modify metadata in the `SessionMetadata.Builder`
     * based on the type of data represented by the subclass.
     *
     * @param builder The `SessionMetadata.Builder` instance to be modified.
     */
    abstract fun customize(builder: SessionMetadata.Builder)

    /**
     * Class representing Application Performance Monitoring (APM) metadata for session replay.
     *
     * @property launchType The type of launch event.
     * @property launchDuration The duration of the launch event.
     * @property networkLogs A list of network logs associated with the session.
     */
    class ApmSRMetadata(
        @SessionMetadata.LaunchType val launchType: String? = null,
        val launchDuration: Long? = null,
        val networkLogs: List<SessionMetadata.NetworkLog>? = null
    ) : SRData() {

        /**
         * Customizes the given `SessionMetadata.Builder` with APM-related metadata.
         *
         * This method adds the launch type, launch duration, and network logs (if enabled) to the session metadata.
         *
         * @param builder The `SessionMetadata.Builder` instance to be customized with APM data.
         */
        override fun customize(builder: SessionMetadata.Builder) {
            // Set unconditionally, so a null launch type or duration is passed to the builder as
            // is.
            builder.setLaunchType(launchType)
            builder.setLaunchDuration(launchDuration)
            // Network logs reach the builder only when this check returns true; otherwise
            // setNetworkLogs is not called.
            if (com.instabug.library.sessionreplay.di.a_2.a_5.s().w()) {
                builder.setNetworkLogs(networkLogs)
            }
        }
    }
}
