/*
 * Routes clicks on NamazActivity by a fixed type. Most types record a topic string in the static
 * field AppStoreHelper.topic and then open InfoActivity, and one type acts as Back. The topic is
 * not put into the Intent, so it stays in that static field, visible to any code reading it, until
 * the next click overwrites it.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.quranthree.ui.activities.learn_islam.InfoActivity;
import com.app.quranthree.ui.activities.learn_islam.NamazActivity;

import ads.AppStoreHelper;

public final class NamazClickListener implements View.OnClickListener {
    public final NamazActivity activity;

    /**
     * Values 0 to 8 have their own branch; any other value falls through to the "qada" topic.
     */
    public final int type;

    public NamazClickListener(NamazActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.type) {
            case 0:
                // Types 0, 1 and 6 show this toast yet still set the topic and open InfoActivity,
                // so the message and the new screen appear together.
                Toast.makeText(activity, "🛠️ This feature is currently under development and will be fully available soon", Toast.LENGTH_LONG).show();
                // Assigned before startActivity, so the field already holds this topic when the
                // new screen is created.
                AppStoreHelper.topic = "Namaz";
                activity.startActivity(new Intent(activity, InfoActivity.class));
                break;
            case 1:
                Toast.makeText(activity, "🛠️ This feature is currently under development and will be fully available soon", Toast.LENGTH_LONG).show();
                AppStoreHelper.topic = "Friday";
                activity.startActivity(new Intent(activity, InfoActivity.class));
                break;
            case 2:
                // No topic is set here, so the field keeps whatever the previous click stored.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 3:
                AppStoreHelper.topic = "Basic_knowledge_about_namaz";
                activity.startActivity(new Intent(activity, InfoActivity.class));
                break;
            case 4:
                AppStoreHelper.topic = "Ghusl";
                activity.startActivity(new Intent(activity, InfoActivity.class));
                break;
            case 5:
                AppStoreHelper.topic = "Wudu";
                activity.startActivity(new Intent(activity, InfoActivity.class));
                break;
            case 6:
                Toast.makeText(activity, "🛠️ This feature is currently under development and will be fully available soon", Toast.LENGTH_LONG).show();
                AppStoreHelper.topic = "Farz";
                activity.startActivity(new Intent(activity, InfoActivity.class));
                break;
            case 7:
                AppStoreHelper.topic = "Satr";
                activity.startActivity(new Intent(activity, InfoActivity.class));
                break;
            case 8:
                AppStoreHelper.topic = "mahramForWomen";
                activity.startActivity(new Intent(activity, InfoActivity.class));
                break;
            // Types 9 and above, and negative ones, all open the "qada" topic.
            default:
                AppStoreHelper.topic = "qada";
                activity.startActivity(new Intent(activity, InfoActivity.class));
                break;
        }
    }
}
