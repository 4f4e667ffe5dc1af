// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.media.audio.android

/** One frame of 16-bit PCM samples. */
class AndroidAudioFrame(val audioSamples: ShortArray)
