// Stand-in for the ad SDK's client settings: the flags.
package adsclient;

import com.google.android.gms.internal.ads.K7;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final K7 flags = new K7();
}
