/*
 * Builds one information page each time the activity is created. It enables edge-to-edge drawing,
 * inflates the layout that matches a static topic string, and then attaches an insets listener to
 * the view with id main and a click listener to the back image. The page is chosen only by that
 * shared string.
 */
package com.app.quranthree.ui.activities.learn_islam;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;

import com.app.quranthree.R;
import listeners.CloseOrRefreshClickListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import ads.AppStoreHelper;
import listeners.FeatureCallback;

/**
 * Shows one information page chosen by the topic key held in AppStoreHelper.topic, with a back
 * button in the header.
 */
public final class InfoActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so that the inflated layout is drawn behind the system bars.
        EdgeToEdge.enable(this);
            // The selected topic key decides which layout is shown
            switch (AppStoreHelper.topic){
                // Matching is case-sensitive and exact, so "qada" and "mahramForWomen" must be
                // stored with this spelling. A null topic makes the string switch throw a
                // NullPointerException.
                case "Farz":
                    setContentView(R.layout.info_farz);
                    break;
                case "Wudu":
                    setContentView(R.layout.info_wudu);
                    break;
                case "Ghusl":
                    setContentView(R.layout.info_ghusl);
                    break;
                case "Friday":
                    setContentView(R.layout.info_friday);
                    break;
                case "Namaz":
                    setContentView(R.layout.info_namaz);
                    break;
                case "Satr":
                    setContentView(R.layout.info_satr);
                    break;
                case "qada":
                    setContentView(R.layout.info_qada);
                    break;
                case "Basic_knowledge_about_namaz":

                    setContentView(R.layout.info_basic_knowledge);
                    break;
                case "mahramForWomen":

                    setContentView(R.layout.info_mahram);
                    break;
            }




        // Every topic layout must define the ids main and back. A topic that matches no case sets
        // no layout, and then back is null.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new FeatureCallback(0));
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new CloseOrRefreshClickListener(4,this));
    }
}
