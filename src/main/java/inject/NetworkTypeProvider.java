/*
 * Implements two providers in one class, chosen by the variant given at construction. Variant 0
 * treats target as a ConnectivityHelper and reports the current connection as a NetworkType value
 * string, or null with no connected network. Any other variant treats target as a
 * ContextHolder.ContextKey and returns what CardMetadataSource.ContextUtils.resolve gives for its
 * context. Target is cast only inside get, so a target of the wrong type fails there with
 * ClassCastException.
 */
package inject;

import android.content.Context;
import android.net.NetworkInfo;

import connectivity.ConnectivityHelper;

import javax.inject.Provider;

import app.cardinput.ContextHolder;
import cardmetadata.CardMetadataSource;

public final class NetworkTypeProvider implements Provider {
    /**
     * Picks the branch in get; it is fixed for the object's lifetime.
     */
    public final int variant;
    /**
     * Untyped on purpose so either branch can cast it to what it needs.
     */
    public final Object target;

    public NetworkTypeProvider(Object delegate, int i) {
        variant = i;
        target = delegate;
    }

    @Override
    public final Object get() {
        Object delegate = this.target;
        switch (variant) {
            case 0:
                {
                    // reports the kind of the active network, or null when offline
                    ConnectivityHelper connectivityHelper = (ConnectivityHelper) delegate;

                    // Android returns null here when there is no active network.
                    NetworkInfo networkInfo = connectivityHelper.connectivityManager.getActiveNetworkInfo();
                    String networkType;
                    // A missing network and a present but unconnected one both lead to null.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        int type = networkInfo.getType();
                        ConnectivityHelper.NetworkType detected;
                        // type 0 is mobile, type 1 is Wi-Fi
                        if (type != 0) {
                            // Any type besides 0 and 1 falls to Unknown.
                            detected = type != 1 ? ConnectivityHelper.NetworkType.Unknown : ConnectivityHelper.NetworkType.WiFi;
                        } else {
                            // mobile subtypes grouped by generation
                            switch (networkInfo.getSubtype()) {
                                // Example: subtype 13 gives Mobile4G, 20 gives Mobile5G, and an
                                // unlisted subtype such as 0 gives Unknown.
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                case 16:
                                    detected = ConnectivityHelper.NetworkType.Mobile2G;
                                    break;
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    detected = ConnectivityHelper.NetworkType.Mobile3G;
                                    break;
                                case 13:
                                case 18:
                                case 19:
                                    detected = ConnectivityHelper.NetworkType.Mobile4G;
                                    break;
                                case 20:
                                    detected = ConnectivityHelper.NetworkType.Mobile5G;
                                    break;
                                default:
                                    detected = ConnectivityHelper.NetworkType.Unknown;
                                    break;
                            }
                        }
                        // The caller gets the enum's string value, not the enum itself.
                        networkType = detected.value;
                    } else {
                        networkType = null;
                    }

                    return networkType;
                }
            // Every variant other than 0 takes this path.
            default:
                {
                    int id = ContextHolder.ContextKey.id;
                    CardMetadataSource.ContextUtils contextUtils = CardMetadataSource.Companion;
                    Context context = ((ContextHolder.ContextKey) delegate).context;
                    contextUtils.getClass();
                    return CardMetadataSource.ContextUtils.resolve(context);
                }
        }
    }
}
