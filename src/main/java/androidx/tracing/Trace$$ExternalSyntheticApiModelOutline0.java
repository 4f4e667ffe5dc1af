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
 * Stateless holder of static helpers; each one only constructs a platform builder or sets one
 * field, so calls can be reordered freely.
 */
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Every no-argument helper needs its own name, since Java cannot overload on return type
     * alone.
     */
    public static AdData.Builder m() {
        return new AdData.Builder();
    }

    public static CustomAudience.Builder m_3() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder m_4() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static LeaveCustomAudienceRequest.Builder m_5() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder m_6() {
        return new TrustedBiddingData.Builder();
    }

    public static DeletionRequest.Builder m_7() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder m(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * This and m_9 both take (List, Uri), so they cannot share a name; the list feeds the source
     * request, not the trigger one.
     */
    public static WebSourceRegistrationRequest.Builder m(List list, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(list, topOriginUri);
    }

    /**
     * Same (Uri) signature as m(Uri), hence the separate name.
     */
    public static WebTriggerParams.Builder m_8(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    public static WebTriggerRegistrationRequest.Builder m_9(List list, Uri destination) {
        return new WebTriggerRegistrationRequest.Builder(list, destination);
    }

    public static GetTopicsRequest.Builder m_10() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Mutates the passed options in place; it must run before the decode that reads them.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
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
