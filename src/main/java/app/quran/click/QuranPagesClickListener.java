/*
 * Handles clicks on the controls of QuranPagesActivity, using kind to pick one action. Most kinds
 * call selectColor with an index and a key prefix: text-colour indices 0–4 and 10–14, and
 * overlay-colour indices 0–15. The remaining kinds relaunch the pages screen, cancel the dialog,
 * open settings or toggle the voice. The kind-to-index mapping is not sequential: kinds 6–8, 10,
 * 12–20 and 23–25 give overlay 0–15 in order, while kinds 21, 26–28 and the default give text 0–4.
 * Text indices 5–9 are never chosen here.
 */
package app.quran.click;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.app.quranthree.ui.activities.more.SettingsActivity;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;

import common.SharedValue;

import androidx.appcompat.app.AppCompatDialog;


import app.ads2.ActivityLauncher;

import prefs.PreferenceUtils;
import com.app.quranthree.R;

public final class QuranPagesClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; any value not matched by a case falls to the default, text-colour index
     * 4.
     */
    public final int kind;
    public final QuranPagesActivity activity;

    public QuranPagesClickListener(final QuranPagesActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            // Starts QuranPagesActivity again through ActivityLauncher, passing the tag
            // "backPress" and true.
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedValue shared = ActivityLauncher.sharedValue;
                ActivityLauncher.launch(activity, new Intent(activity, QuranPagesActivity.class), "backPress", true);
                return;
            }
            // Kinds 1 through 5 select text-colour indices 10 through 14, one higher per kind.
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(10, "handsome.text.color.");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(11, "handsome.text.color.");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(12, "handsome.text.color.");
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(13, "handsome.text.color.");
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(14, "handsome.text.color.");
                return;
            }
            // Kinds 6 through 8 select overlay indices 0 through 2; index 3 comes from kind 10,
            // not kind 9.
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(0, "handsome.overlay.color.");
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(1, "handsome.overlay.color.");
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(2, "handsome.overlay.color.");
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog must be assigned before this control is clicked, or the click ends
                // with an uninitialized-property exception.
                AppCompatDialog dialog = activity.dialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.cancel();
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(3, "handsome.overlay.color.");
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Settings opens with a plain startActivity, without going through
                // ActivityLauncher.
                Intent intent = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intent);
                return;
            }
            // Kinds 12 through 20 select overlay indices 4 through 12, in order.
            case 12: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(4, "handsome.overlay.color.");
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(5, "handsome.overlay.color.");
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(6, "handsome.overlay.color.");
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(7, "handsome.overlay.color.");
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(8, "handsome.overlay.color.");
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(9, "handsome.overlay.color.");
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(10, "handsome.overlay.color.");
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(11, "handsome.overlay.color.");
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(12, "handsome.overlay.color.");
                return;
            }
            // Kind 21 selects text index 0; the next text indices come from kinds 26 to 28 and the
            // default.
            case 21: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(0, "handsome.text.color.");
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reloads the stored volume flag before acting, so the toggle flips the persisted
                // value even if the in-memory flag has drifted from it.
                activity.setVoiceOn(PreferenceUtils.readBoolean(activity, "handsome.volume"));
                Log.e("isVoiceEnabled", "onCreate: " + activity.isVoiceOn());
                if (activity.isVoiceOn()) {
                    // Voice was on: mute playback and persist the off state.
                    activity.setVoiceOn(PreferenceUtils.saveBoolean(activity, "handsome.volume", false));
                    MediaPlayer player = activity.mediaPlayer;
                    // With no player, only the stored flag, the icon and the adapter change.
                    if (player != null) {
                        player.setVolume(0.0f, 0.0f);
                    }
                    View voice = activity.voice;
                    // By this point the preference has already been saved and the volume changed,
                    // so a missing view throws after those changes have taken effect.
                    if (voice == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("voice");
                        throw null;
                    }
                    voice.setBackgroundResource(R.drawable.voice_off);
                    PageAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The adapter is refreshed so the pages pick up the new voice state.
                    adapter.refresh();
                } else {
                    // Voice was off: store true, restore full volume on both channels and show the
                    // on icon.
                    activity.setVoiceOn(PreferenceUtils.saveBoolean(activity, "handsome.volume", true));
                    MediaPlayer player = activity.mediaPlayer;
                    if (player != null) {
                        player.setVolume(1.0f, 1.0f);
                    }
                    View voice = activity.voice;
                    if (voice == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("voice");
                        throw null;
                    }
                    voice.setBackgroundResource(R.drawable.voice_on);
                    PageAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.refresh();
                }
                return;
            }
            // Kinds 23 through 25 select the last overlay indices, 13 through 15.
            case 23: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(13, "handsome.overlay.color.");
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(14, "handsome.overlay.color.");
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(15, "handsome.overlay.color.");
                return;
            }
            // Kinds 26 through 28 select text indices 1 through 3.
            case 26: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(1, "handsome.text.color.");
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(2, "handsome.text.color.");
                return;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(3, "handsome.text.color.");
                return;
            }
            // Catches any kind above 28 or below 0 and selects text index 4.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectColor(4, "handsome.text.color.");
                return;
            }
        }
    }
}
