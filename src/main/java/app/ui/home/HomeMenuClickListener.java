/*
 * Handles clicks on the home screen's menu items and dialog buttons, with one class serving every
 * item and the index fixed at construction choosing which branch of onClick runs. Most branches
 * open another screen, either through ActivityLauncher.launch with a per-target boolean flag or
 * directly with startActivity. Other branches ask the activity's AppUpdateManager to complete an
 * update, dismiss the exit dialog and close the task, open the app's store listing, or reopen the
 * reader at a page saved in shared preferences. Every branch reads its state off the HomeActivity
 * held here.
 */
package app.ui.home;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.quranthree.ui.activities.bookmark.BookmarkActivity;
import com.app.quranthree.ui.activities.home.HomeActivity;
import com.app.quranthree.ui.activities.more.MoreFeaturesActivity;
import com.app.quranthree.ui.activities.more.SettingsActivity;
import com.app.quranthree.ui.activities.purchase.PurchaseActivity;
import com.app.quranthree.ui.activities.quran.JuzzActivity;
import com.app.quranthree.ui.activities.quran.QuranInfoActivity;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;
import com.app.quranthree.ui.activities.quran.SajdahsActivity;
import com.app.quranthree.ui.activities.quran.SurahActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateService;
import com.google.android.play.core.appupdate.UpdateServiceRequest;
import com.google.android.play.core.appupdate.internal.PlayCoreLogger;
import com.google.android.play.core.appupdate.internal.ServiceClient;
import com.google.android.play.core.install.InstallException;

import androidx.activity.ComponentDialog;

import ads.AppStoreHelper;

import app.ads2.ActivityLauncher;

public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 10 each have their own case, and every other value,
     * negatives included, falls to the default branch that opens JuzzActivity.
     */
    public final int index;
    /**
     * Screen whose context, update manager and exit dialog the branches use.
     */
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int unused;
        switch (this.index) {
            case 0:
                unused = HomeActivity.NONE;
                // Throws if the activity is null, before the branch touches it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The last argument to ActivityLauncher.launch is true only for SajdahsActivity
                // and JuzzActivity; every other screen launched this way passes false.
                ActivityLauncher.launch(activity, new Intent(activity, SurahActivity.class), "activity", false);
                return;
            case 1:
                unused = HomeActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityLauncher.launch(activity, new Intent(activity, SajdahsActivity.class), "activity", true);
                return;
            case 2:
                unused = HomeActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityLauncher.launch(activity, new Intent(activity, QuranInfoActivity.class), "activity", false);
                return;
            case 3:
                unused = HomeActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without an update manager the click does nothing.
                AppUpdateManager appUpdateManager = activity.appUpdateManager;
                if (appUpdateManager != null) {
                    String packageName = appUpdateManager.context.getPackageName();
                    AppUpdateService updateService = appUpdateManager.updateService;
                    ServiceClient updateManagerClient = updateService.client;
                    // With no service client, the click logs onError(-9) at ERROR level when the
                    // PlayCore tag allows it, and builds a failed task holding
                    // InstallException(-9) instead of posting a request.
                    if (updateManagerClient == null) {
                        Object[] errorArgs = {-9};
                        PlayCoreLogger logger = AppUpdateService.logger;
                        logger.getClass();
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", PlayCoreLogger.format(logger.prefix, "onError(%d)", errorArgs));
                        }
                        Tasks.forException(new InstallException(-9));
                        return;
                    }
                    Object[] packageArgs = {packageName};
                    AppUpdateService.logger.info("completeUpdate(%s)", packageArgs);
                    TaskCompletionSource taskSource = new TaskCompletionSource();
                    // The inner request carries the service and the package name; the outer one
                    // wraps it together with the client and is posted to the client's handler, so
                    // the call runs on that handler's thread rather than inside onClick.
                    UpdateServiceRequest baseUpdateRequest = new UpdateServiceRequest(updateService, taskSource, taskSource, packageName, 1);
                    updateManagerClient.getHandler().post(new UpdateServiceRequest(updateManagerClient, taskSource, taskSource, baseUpdateRequest, 2));
                    return;
                }
                return;
            case 4:
                unused = HomeActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ComponentDialog exitDialog = activity.exitDialog;
                // A null exit dialog throws through Intrinsics.throwUninitializedPropertyAccessException
                // instead of skipping the dismiss.
                if (exitDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
                    throw null;
                }
                exitDialog.dismiss();
                // finishAffinity finishes this activity and the ones beneath it in the task that
                // share its affinity.
                activity.finishAffinity();
                return;
            case 5:
                unused = HomeActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Bookmarks, purchase and settings are started directly, without going through
                // ActivityLauncher.
                activity.startActivity(new Intent(activity, BookmarkActivity.class));
                return;
            case 6:
                unused = HomeActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityLauncher.launch(activity, new Intent(activity, MoreFeaturesActivity.class), "activity", false);
                return;
            case 7:
                unused = HomeActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppStoreHelper appStoreHelper = AppStoreHelper.INSTANCE;
                // The details link is built from the running package name, so it follows whatever
                // package this build installs as.
                Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", storeUri);
                // The store page opens in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // A long toast appears here when no installed app can handle the VIEW intent,
                    // so the click does not crash the screen.
                    Toast.makeText(activity, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                    return;
                }
            case 8:
                unused = HomeActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, PurchaseActivity.class));
                return;
            case 9:
                unused = HomeActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return;
            case 10:
                unused = HomeActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reads the last saved page from a private preferences file; when the key is
                // missing, getInt returns the default 0.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                int page = sharedPreferences.getInt("handsome.page", 0);
                // A stored 37 opens page 37, while a missing key or a stored 0 is replaced by 849.
                if (page == 0) {
                    page = 849;
                }
                Intent readerIntent = new Intent(activity, QuranPagesActivity.class);
                // The page is sent as an int under callpage2, and 1004 is sent as
                // calling-activity.
                readerIntent.putExtra("callpage2", page);
                readerIntent.putExtra("calling-activity", 1004);
                ActivityLauncher.launch(activity, readerIntent, "activity", false);
                return;
            default:
                unused = HomeActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityLauncher.launch(activity, new Intent(activity, JuzzActivity.class), "activity", true);
                return;
        }
    }
}
