/* Stand-in for the share SDK: no network, nothing to share. */
package vin.opsdk.share;

import android.content.Context;

public class ShareUtil {
    public static void init(Context pContext, String pDataPath) {
    }
}
