/* Stand-in for the ad SDK's banner positions. */
package vin.opsdk.ad;

import android.view.Gravity;

public class AdProxy {
    public static final int BannerPos_Bottom = Gravity.BOTTOM;
}
