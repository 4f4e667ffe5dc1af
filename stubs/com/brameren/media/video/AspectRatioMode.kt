// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.media.video

enum class AspectRatioMode { AUTOMATIC }
