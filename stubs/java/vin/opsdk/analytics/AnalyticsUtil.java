/* Stand-in for the analytics SDK: logs each call, sends nothing. */
package vin.opsdk.analytics;

import android.content.Context;
import android.util.Log;

public class AnalyticsUtil {
    public static AnalyticsUtil getInstance() {
        return new AnalyticsUtil();
    }

    public void init(Context pContext) {
        Log.i("AnalyticsUtil", "init");
    }

    public void onPause() {
        Log.i("AnalyticsUtil", "onPause");
    }

    public void onResume() {
        Log.i("AnalyticsUtil", "onResume");
    }

    public void onExit() {
        Log.i("AnalyticsUtil", "onExit");
    }
}
