/*
 * Tracks which kind of network the device is on and reports each change to native code through a
 * native callback. A broadcast receiver is registered during construction and listens for
 * connectivity and Wi-Fi state broadcasts. Each broadcast, or an explicit refreshStatusNow call,
 * asks ConnectivityManager for the active network and maps it to a NetworkConnectionType. The last
 * reported type is cached under the object's lock, and the native callback runs only when a new
 * classification differs from the cached one.
 */
package com.brameren.os.event.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.brameren.environment.JavaObject;
import com.brameren.environment.Logger;
import com.brameren.environment.android.AndroidContext;
import com.brameren.network.NetworkConnectionType;

@SuppressWarnings("unused")
final class NetworkConnectionStatus extends JavaObject {
    @NonNull
    private final static String TAG = NetworkConnectionStatus.class.getSimpleName();

    @NonNull
    private NetworkConnectionType networkConnectionType_ = NetworkConnectionType.UNKNOWN;

    @NonNull
    private final Receiver receiver_;

    public NetworkConnectionStatus(long instancePointer) {
        super(instancePointer);

        // The Receiver registers itself in its own constructor, so broadcasts can arrive as soon
        // as this line runs. No classification happens here: the cached type stays UNKNOWN until a
        // broadcast arrives or refreshStatusNow is called.
        receiver_ = new Receiver(AndroidContext.getContext());
    }

    /**
     * On-demand classification using the application context. It reports only if the result
     * differs from the cached type.
     */
    public final void refreshStatusNow() {
        updateNetworkConnectionTypeIfChanged(getCurrentType(AndroidContext.getContext()));
    }

    /**
     * Maps the active network to a connection type. Returns NOT_CONNECTED when there is none, and
     * UNKNOWN if the permission check throws.
     */
    @NonNull
    private final NetworkConnectionType getCurrentType(@NonNull Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            // A missing active network and one that exists but is not connected are both treated
            // as NOT_CONNECTED.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                return NetworkConnectionType.NOT_CONNECTED;
            }

            switch (activeNetworkInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                // Bluetooth tethering is grouped with Wi-Fi, and WiMAX is reported as 4G.
                // Top-level types not listed here fall to the outer default and return
                // UNKNOWN_CELLULAR without logging.
                case ConnectivityManager.TYPE_BLUETOOTH: {
                    return NetworkConnectionType.WIFI;
                }

                case ConnectivityManager.TYPE_WIMAX: {
                    return NetworkConnectionType.CELLULAR_4G;
                }

                case ConnectivityManager.TYPE_ETHERNET: {
                    return NetworkConnectionType.WIRED;
                }

                case ConnectivityManager.TYPE_MOBILE: {
                    switch (activeNetworkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:        // 2G
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_GSM: {
                            return NetworkConnectionType.CELLULAR_2G;
                        }

                        case TelephonyManager.NETWORK_TYPE_UMTS:        // 3G
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP: {
                            return NetworkConnectionType.CELLULAR_3G;
                        }

                        case TelephonyManager.NETWORK_TYPE_LTE:         // 4G
                            return NetworkConnectionType.CELLULAR_4G;
                        case TelephonyManager.NETWORK_TYPE_NR:          // 5G
                            return NetworkConnectionType.CELLULAR_5G;
                        // The IWLAN mobile subtype is classified as WIFI rather than as a cellular
                        // generation.
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            return NetworkConnectionType.WIFI;
                        // Only unrecognised mobile subtypes are logged, with their numeric value,
                        // before falling back to UNKNOWN_CELLULAR.
                        default: {
                            Logger.info(TAG, "Unable to determine network connection type because of unknown mobile network subtype [" + activeNetworkInfo.getSubtype() + "]");
                            return NetworkConnectionType.UNKNOWN_CELLULAR;
                        }
                    }
                }

                default: {
                    return NetworkConnectionType.UNKNOWN_CELLULAR;
                }
            }
        } catch (SecurityException securityException) {
            // The cached value starts as UNKNOWN, so this result produces no callback until a
            // query succeeds with some other type.
            Logger.warn(TAG, "Permission to access network state appears to be missing. Add \"android.permission.ACCESS_NETWORK_STATE\" to app manifest");
            return NetworkConnectionType.UNKNOWN;
        }
    }

    /**
     * Implemented in native code. It receives the newly cached type.
     */
    private final native void networkConnectionTypeChanged(NetworkConnectionType networkConnectionType);

    /**
     * The broadcast path classifies using the context delivered with the broadcast, not the
     * application context.
     */
    private final void onNetworkConnectivityChanged(@NonNull Context context) {
        updateNetworkConnectionTypeIfChanged(getCurrentType(context));
    }

    /**
     * The compare and the store happen together under the lock. Example: cached WIFI, new
     * CELLULAR_4G → the cache becomes CELLULAR_4G and one callback fires. A second call with
     * CELLULAR_4G finds no difference and makes no callback.
     */
    private final void updateNetworkConnectionTypeIfChanged(@NonNull NetworkConnectionType networkConnectionType) {
        boolean shouldCallePhenix = false;

        synchronized (this) {
            if (networkConnectionType != networkConnectionType_) {
                networkConnectionType_ = networkConnectionType;
                shouldCallePhenix = true;
            }
        }

        // The native call is made after the lock is released, so the call into native code does
        // not hold the lock.
        if (shouldCallePhenix) {
            networkConnectionTypeChanged(networkConnectionType);
        }
    }

    private final class Receiver extends BroadcastReceiver {

        public Receiver(@NonNull Context context) {
            register(context);
        }

        @Override
        public final void onReceive(@NonNull Context context, @NonNull Intent intent) {
            // Broadcasts with any other action are ignored.
            if (!intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                && !intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                return;
            }

            onNetworkConnectivityChanged(context);
        }

        /**
         * One receiver is registered under two filters, so a single network change can deliver
         * both broadcasts. The change check in updateNetworkConnectionTypeIfChanged keeps this
         * from producing a duplicate report.
         */
        private final void register(@NonNull Context context) {
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            context.registerReceiver(this, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        }
    }
}
