// Stand-in for the ads SDK's AdView (outside code not served here): the banner, which lays out and shows nothing.
package ads;

import android.content.Context;

public final class BannerView extends BaseBannerView {

    public BannerView(Context context) {
        super(context);
    }
}
