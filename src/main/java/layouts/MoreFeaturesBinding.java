/*
 * Holds the more features screen's views in final fields, each passed in ready-made. The
 * constructor performs no lookup.
 */
package layouts;

import android.view.View;

/** Views of the more features screen (R.layout.activity_more_features) that MoreFeaturesActivity keeps. */
public final class MoreFeaturesBinding {
    public final View cardCustomAlerts;
    public final View backButton;
    /**
     * Used as a view group: the tests cast it to FrameLayout and count the banner AdView inside
     * it, expecting one child or none.
     */
    public final View adContainer;
    public final View cardAudio;
    public final View cardQuranInfo;
    public final View cardQibla;
    public final View cardStopSigns;
    public final View cardSupport;
    public final View cardNamaz;

    /**
     * Stores each view exactly as passed, nulls included, with no lookup or check.
     */
    public MoreFeaturesBinding(View root, View cardCustomAlerts, View backButton, View adContainer, View cardAudio, View cardQuranInfo,
            View cardQibla, View cardStopSigns, View cardSupport, View cardNamaz) {
        this.cardCustomAlerts = cardCustomAlerts;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.cardAudio = cardAudio;
        this.cardQuranInfo = cardQuranInfo;
        this.cardQibla = cardQibla;
        this.cardStopSigns = cardStopSigns;
        this.cardSupport = cardSupport;
        this.cardNamaz = cardNamaz;
    }
}
