// Stand-in for the ads SDK's BaseAdView (outside code not served here): an empty view; no ad ever fills it.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {


    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(BannerRequest request) {
    }
}
