// Stand-in for the ads SDK's BaseAdView (outside code not served here): an empty view; no ad ever fills it.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {

    public BannerSize adSize;
    public String adUnitId;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(BannerRequest request) {
    }
}
