/*
 * Parcelable set of resource IDs for one onboarding page: video, thumbnail image, title text and
 * detail text.
 */
package com.talsalor.app.onboarding.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OnboardingResource(
    val videoResource: Int,
    val videoThumb: Int,
    val titleTextResource: Int,
    val detailTextResource: Int
) : Parcelable
