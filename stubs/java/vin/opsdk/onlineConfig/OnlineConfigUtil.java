/* Stand-in for the online-config SDK: no network, nothing to fetch. */
package vin.opsdk.onlineConfig;

import android.content.Context;

public class OnlineConfigUtil {
    public static OnlineConfigUtil getInstance() {
        return new OnlineConfigUtil();
    }

    public void init(Context pContext) {
    }
}
