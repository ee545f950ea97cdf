/*
 * Hosts the game on top of NActivity. The static block loads the native library before any
 * instance exists, and onCreate runs the base init() and then sets up analytics, online config,
 * sharing and ads. The pause and resume callbacks forward to analytics before calling the base
 * class. The back key is taken over to show an exit confirmation dialog.
 */
package fenbevel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import vin.game.spaceship.R;
import vin.nebula.NActivity;
import vin.opsdk.ad.AdProxy;
import vin.opsdk.ad.AdvertisingUtil;
import vin.opsdk.analytics.AnalyticsUtil;
import vin.opsdk.onlineConfig.OnlineConfigUtil;
import vin.opsdk.share.ShareUtil;

public class AppActivity extends NActivity {
    static {
        // Runs once when the class is loaded, before any instance or lifecycle callback exists.
        System.loadLibrary("game");
    }

    private AnalyticsUtil m_analyticsUtil = null;
    private AdvertisingUtil m_advertisingUtil = null;
    private OnlineConfigUtil m_onlineConfigUtil = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();

        m_glView.setKeyEventEnable(false);

        {
            m_analyticsUtil = AnalyticsUtil.getInstance(); //初始化SDK统计和数据
            m_analyticsUtil.init(this);

            m_onlineConfigUtil = OnlineConfigUtil.getInstance(); //初始化SDK在线配置
            m_onlineConfigUtil.init(this);

            ShareUtil.init(this, m_dataPath);

            //SDK广告处理
            m_advertisingUtil = AdvertisingUtil.getInstance();
            // Default ad setup gets the base class's extend container first; the ad IDs below are
            // configured only after it.
            m_advertisingUtil.initDefault(this, getExtendContainer());
            {
                m_advertisingUtil.configInterstitialAdID("YOUR_INTERSTITIAL_AD_UNIT_ID", "YOUR_INTERSTITIAL_AD_ID");
                // The banner is placed at the bottom of the screen.
                m_advertisingUtil.configBannerAdID("YOUR_BANNER_AD_UNIT_ID", "YOUR_BANNER_AD_ID", AdProxy.BannerPos_Bottom);
            }
        }
    }

    @Override
    protected void onPause() {
        // The null checks cover an activity whose onCreate never reached the analytics assignment.
        if (m_analyticsUtil != null)
            m_analyticsUtil.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (m_analyticsUtil != null)
            m_analyticsUtil.onResume();
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bResult = false;
        // Back is always consumed by returning true, so the base class never sees it; every other
        // key falls through to NActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            keyHandle();
            bResult = true;
        } else {
            bResult = super.onKeyDown(keyCode, event);
        }
        return bResult;
    }

    private void keyHandle() {
        String exitStr = getResources().getString(R.string.n_alert_exit);
        String cancelStr = getResources().getString(R.string.n_alert_cancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setPositiveButton(exitStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                /* User clicked OK */
                if (m_analyticsUtil != null)
                    m_analyticsUtil.onExit();

                // Ending the process directly means no further lifecycle callbacks run, so onExit
                // has to be reported just before this call.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        // Cancel does nothing beyond the dialog closing itself, and the game carries on.
        builder.setNegativeButton(cancelStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
        	        /* User clicked Cancel */
            }
        });

        builder.show();
    }
}
