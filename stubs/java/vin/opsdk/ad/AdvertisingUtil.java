/* Stand-in for the ad SDK: no network; the banner is a plain grey placeholder view. */
package vin.opsdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdvertisingUtil {
    private ViewGroup m_container;

    public static AdvertisingUtil getInstance() {
        return new AdvertisingUtil();
    }

    public void initDefault(Activity pActivity, ViewGroup pContainer) {
        m_container = pContainer;
    }

    public void configInterstitialAdID(String pUnitId, String pAdId) {
    }

    public void configBannerAdID(String pUnitId, String pAdId, int pPos) {
        View banner = new View(m_container.getContext());
        banner.setBackgroundColor(Color.GRAY);
        m_container.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 100, pPos));
    }
}
