package com.app.quranthree.ui.activities.learn_islam;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;

import com.app.quranthree.R;
import listeners.CloseOrRefreshClickListener;

import androidx.appcompat.app.AppCompatActivity;
import coreview.ViewInsetsSupport;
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

        // Edge-to-edge must be on before the layout is set so the insets listener on the main view
        // receives system bar insets.
        EdgeToEdge.enable(this);
            // The selected topic key decides which layout is shown
            switch (AppStoreHelper.topic){
                case "Farz":
                    setContentView(2131492939);
                    break;
                case "Wudu":
                    setContentView(2131493015);
                    break;
                case "Ghusl":
                    setContentView(2131492942);
                    break;
                case "Friday":
                    setContentView(2131492941);
                    break;
                case "Namaz":
                    setContentView(2131492896);
                    break;
                case "Satr":
                    setContentView(2131493009);
                    break;
                case "qada":
                    setContentView(2131493006);
                    break;
                case "Basic_knowledge_about_namaz":

                    setContentView(2131493005);
                    break;
                case "mahramForWomen":

                    setContentView(2131492951);
                    break;
            }




        // Every layout chosen above must contain R.id.main and R.id.back; if the key matches no
        // case, no layout is set and these lookups find nothing.
        ViewInsetsSupport.setOnApplyWindowInsetsListener(findViewById(R.id.main), new FeatureCallback(0));
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new CloseOrRefreshClickListener(4,this));
    }
}
