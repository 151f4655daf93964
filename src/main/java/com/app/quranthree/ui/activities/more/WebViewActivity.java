/*
 * Reads a title and a URL from the launching intent's extras, shows the title in the header, wires
 * the back button and loads the URL into the web view.
 */
package com.app.quranthree.ui.activities.more;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.quranthree.R;
import listeners.CloseOrRefreshClickListener;

/** Shows the page of the "link" extra under the "title" extra (terms, privacy). */
public final class WebViewActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        // Type 6 is the same CloseOrRefreshClickListener variant that the plain screens use for
        // their back button.
        findViewById(R.id.action_back).setOnClickListener(new CloseOrRefreshClickListener(6, this));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("link"));
    }
}
