/*
 * Routes clicks on LearnIslamActivity by a fixed type: one type acts as a back button, one opens
 * NamazActivity, and all the others show the same long toast. Unlike the language listener,
 * nothing is finished or stored.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.quranthree.ui.activities.learn_islam.LearnIslamActivity;
import com.app.quranthree.ui.activities.learn_islam.NamazActivity;

public final class LearnIslamClickListener implements View.OnClickListener {
    public final LearnIslamActivity activity;


    public final int type;

    public LearnIslamClickListener(LearnIslamActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (type) {
            case 0:
                // Goes through the back dispatcher, so any registered back callbacks run before
                // the default finish.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                Toast.makeText(activity, "Oops! 🛠️ This feature is currently under development and will be available soon", Toast.LENGTH_LONG).show();
                break;
            case 2:
                // The current screen is not finished, so Back returns here.
                activity.startActivity(new Intent(activity, NamazActivity.class));
                break;
            default:
                Toast.makeText(activity, "Oops! 🛠️ This feature is currently under development and will be available soon", Toast.LENGTH_LONG).show();
                break;
        }
    }

}
