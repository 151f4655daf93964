// Stand-in for an AndroidX ViewPager.PageTransformer (outside code not served here): fades a page by its distance from the centre.
package transformer;

import android.view.View;

public final class PageTransform {

    public PageTransform(int kind) {
    }

    public void transformPage(View page, float position) {
        page.setAlpha(Math.abs(position) >= 1f ? 0f : 1f - Math.abs(position));
    }
}
