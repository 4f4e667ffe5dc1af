/*
 * Static helpers that each either create a new builder for an android.adservices request or data
 * type, or set one field on a BitmapFactory.Options object. The class has no fields, so calls
 * share no state and need no set order. Each builder is returned empty, apart from the arguments
 * passed to its constructor, for the caller to fill in and build.
 */
package androidx.tracing;

import android.adservices.common.AdData;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;

import java.util.List;

/**
 * Final, with only static methods.
 */
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static AdData.Builder adDataBuilder() {
        return new AdData.Builder();
    }

    public static CustomAudience.Builder customAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder joinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static LeaveCustomAudienceRequest.Builder leaveCustomAudienceRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder trustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }

    public static DeletionRequest.Builder deletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    /**
     * The Uri goes unchanged into the builder constructor, so the caller must supply it before any
     * other builder settings.
     */
    public static WebSourceParams.Builder webSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * This and webTriggerRegistrationRequestBuilder both take (List, Uri), so they cannot share a
     * name; the list feeds the source request, not the trigger one.
     */
    public static WebSourceRegistrationRequest.Builder webSourceRegistrationRequestBuilder(List list, Uri topOriginUri) {
        // Arguments keep the constructor's order: the list first, then the top-origin Uri.
        return new WebSourceRegistrationRequest.Builder(list, topOriginUri);
    }

    /**
     * Same (Uri) signature as webSourceParamsBuilder(Uri), hence the separate name.
     */
    public static WebTriggerParams.Builder webTriggerParamsBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    public static WebTriggerRegistrationRequest.Builder webTriggerRegistrationRequestBuilder(List list, Uri destination) {
        // Same argument order as the source variant (list, then Uri), but the Uri here is the
        // destination, so swapping the two helpers would build a different request type.
        return new WebTriggerRegistrationRequest.Builder(list, destination);
    }

    public static GetTopicsRequest.Builder getTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Changes the caller's Options in place and returns nothing. The colour space applies only to
     * later decodes that are given this same Options object.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m_11() {
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static void m$3() {
    }
}
