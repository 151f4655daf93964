package layouts;

import android.view.View;

/** Views of the more features screen (R.layout.activity_more_features) that MoreFeaturesActivity keeps. */
public final class MoreFeaturesBinding {
    public final View card1;
    public final View backButton;
    public final View adContainer;
    public final View card2;
    public final View card3;
    public final View card4;
    public final View card5;
    public final View card6;
    public final View card7;

    public MoreFeaturesBinding(View root, View card1, View backButton, View adContainer, View card2, View card3,
            View card4, View card5, View card6, View card7) {
        this.card1 = card1;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
    }
}
