/*
 * Reacts to page selection in the Quran page viewer by updating the activity's state and screen.
 * showPage checks whether the page is bookmarked, saves the page index and image id, finds the juz
 * from a reversed page count, stores and shows it, then sets both bookmark icons and plays or
 * mutes a page-turn sound. vibrateIfEnabled gives a short buzz when the setting is on. Both
 * methods write straight into fields of the activity they were given.
 */
package app.quran.click

import prefs.PreferenceUtils
import android.content.Context
import android.media.MediaPlayer
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.viewpager.widget.ViewPager
import com.app.quranthree.ui.activities.quran.QuranPagesActivity
import ads.AppStoreHelper
import com.app.quranthree.R

class PageController(val activity: QuranPagesActivity) : ViewPager.OnPageChangeListener {

    /**
     * The setting is read fresh on each call and copied into activity.vibration_switchOn, so a
     * change takes effect on the next call; a missing key means off.
     */
    override fun vibrateIfEnabled() {
        activity.vibration_switchOn =  activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).getBoolean("handsome.KEY_VIBRATION_ON_OFF",false )

        if (activity.vibration_switchOn) {
           // The vibrator is fetched again and kept in AppStoreHelper.vibrator each time before
           // use.
           AppStoreHelper.vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            val effect = VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE)
            AppStoreHelper.vibrator?.vibrate(effect)

        }
    }

    override fun showPage(page: Int) {
        // The !! requires dao() and the bookmark query to give non-null values here; otherwise a
        // NullPointerException is thrown before any other state changes.
        activity.isRowExist = activity.db.dao()?.isPageBookmarked(page)!!

        activity.page = page
        val prefs =  activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE)
        // page must be a valid index into activity.images, or the array access throws after
        // isRowExist and activity.page have already been updated.
        prefs!!.edit().putInt("handsome.page", page).putInt("handsome.download", activity.images[page]).apply()

        // Turns the index into a count from the end: page 0 gives 850 and page 849 gives 1, so
        // later indices hold lower page numbers.
        val pageNumber = 849 +1 - activity.page
        // Start page (counted from the end) of each juz, with its number and opening words.
        val juzzInfoMap = mapOf(
            0 to ("1" to "\u0627\u0644\u0641\u0627\u062a\u062d\u0629"),
            3 to ("1" to "\u0627\u0644\u0645"),
            29 to ("2" to "\u0633\u064e\u064a\u064e\u0642\u064f\u0648\u0644\u064f"),
            57 to ("3" to "\u062a\u0650\u0644\u0652\u0643\u064e \u0627\u0644\u0631\u064f\u0651\u0633\u064f\u0644"),
            85 to ("4" to "\u0644\u064e\u0646\u0652 \u062a\u064e\u0646\u064e\u0627\u0644\u064f\u0648\u0627"),
            113 to ("5" to "\u0648\u064e\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u0635\u064e\u0646\u064e\u0627\u062a"),
            141 to ("6" to "\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u0628\u064f\u0651 \u0627\u0644\u0644\u064e\u0651\u0647"),
            169 to ("7" to "\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0633\u064e\u0645\u0650\u0639\u064f\u0648\u0627"),
            197 to ("8" to "\u0648\u064e\u0644\u064e\u0648\u0652 \u0623\u064e\u0646\u064e\u0651\u0646\u064e\u0627"),
            225 to ("9" to "\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u0652\u0645\u064e\u0644\u064e\u0623\u064f"),
            253 to ("10" to "\u0648\u064e\u0627\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0627"),
            281 to ("11" to "\u064a\u064e\u0639\u0652\u062a\u064e\u0630\u0650\u0631\u064f\u0648\u0646"),
            309 to ("12" to "\u0648\u064e\u0645\u064e\u0627 \u0645\u0650\u0646\u0652 \u062f\u064e\u0627\u0628\u064e\u0651\u0629"),
            337 to ("13" to "\u0648\u064e\u0645\u064e\u0627 \u0623\u064f\u0628\u064e\u0631\u0650\u0651\u0626\u064f"),
            365 to ("14" to "\u0631\u064f\u0628\u064e\u0645\u064e\u0627"),
            393 to ("15" to "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a"),
            421 to ("16" to "\u0642\u064e\u0627\u0644\u064e \u0623\u064e\u0644\u064e\u0645\u0652"),
            449 to ("17" to "\u0627\u0642\u0652\u062a\u064e\u0631\u064e\u0628"),
            477 to ("18" to "\u0642\u064e\u062f\u0652 \u0623\u064e\u0641\u0652\u0644\u064e\u062d"),
            505 to ("19" to "\u0648\u064e\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646"),
            533 to ("20" to "\u0623\u064e\u0645\u064e\u0651\u0646\u0652 \u062e\u064e\u0644\u064e\u0642"),
            559 to ("21" to "\u0627\u062a\u0652\u0644\u064f \u0645\u064e\u0627 \u0623\u064f\u0648\u062d\u0650\u064a\u064e"),
            587 to ("22" to "\u0648\u064e\u0645\u064e\u0646\u0652 \u064a\u064e\u0642\u0652\u0646\u064f\u062a"),
            613 to ("23" to "\u0648\u064e\u0645\u064e\u0627 \u0644\u0650\u064a"),
            641 to ("24" to "\u0641\u064e\u0645\u064e\u0646\u0652 \u0623\u064e\u0638\u0652\u0644\u064e\u0645"),
            667 to ("25" to "\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u064a\u064f\u0631\u064e\u062f"),
            697 to ("26" to "\u062d\u0645"),
            727 to ("27" to "\u0642\u064e\u0627\u0644\u064e \u0641\u064e\u0645\u064e\u0627 \u062e\u064e\u0637\u0652\u0628\u064f\u0643\u064f\u0645\u0652"),
            757 to ("28" to "\u0642\u064e\u062f\u0652 \u0633\u064e\u0645\u0650\u0639\u064e \u0627\u0644\u0644\u064e\u0651\u0647"),
            787 to ("29" to "\u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a"),
            819 to ("30" to "\u0639\u064e\u0645\u064e\u0651 \u064a\u064e\u062a\u064e\u0633\u064e\u0627\u0621\u064e\u0644\u064f\u0648\u0646\u064e")
        )

        // Stays as two empty strings when no start matches, which happens only when pageNumber is
        // negative, that is for a page above 850.
        var juzzInfo: Pair<String, String> = Pair("", "")

        // mapOf keeps insertion order, so the reversed entries run from start 819 down to 0, and
        // the first start not above pageNumber wins. For page 750, pageNumber is 100: 113 is
        // passed over and 85 matches, giving the entry numbered 4.
        for ((start, info) in juzzInfoMap.entries.reversed()) {
            Log.e("working" , "pageNumber: $pageNumber, start: $start, juzzInfo: $info")
            if (pageNumber >= start) {
                juzzInfo = info
                break
            }
        }
        // Saved even when empty, so a negative pageNumber overwrites earlier values with empty
        // strings.
        PreferenceUtils.putString(activity,"handsome.juzz_no", juzzInfo.first)
        PreferenceUtils.putString(activity,"handsome.juzz_name",juzzInfo.second)

        activity.binding.juzzName.setText(juzzInfo.second)
        // The page is saved again under "page" through activity.pagePrefs, separately from
        // "handsome.page" above.
        activity.pagePrefs.edit().putInt("page",  activity.page).apply()

        activity.apply {
            // binding.bookmarkIcon and bookMarkCheck both show the bookmark state looked up at the
            // start of the method.
            if (activity.isRowExist) {
                binding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_on)
            } else {
                binding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off)
            }
            if (isRowExist) {
                bookMarkCheck.setImageResource(R.drawable.ic_bookmark_on)

            } else {
                bookMarkCheck.setImageResource(R.drawable.ic_bookmark_off)

            }
            // The volume setting is read again on every page change and kept in isVoiceOn.
            isVoiceOn = PreferenceUtils.getBoolean(activity,"handsome.volume")
            if (activity.isVoiceOn) {
                // A player is created and started for every page shown while the volume setting is
                // on; the previous page's player is released first.
                mediaPlayer?.release()
                // MediaPlayer.create returns null when the sound cannot be prepared, and the ?.
                // calls below then do nothing.
                mediaPlayer = MediaPlayer.create(this,R.raw.page_turn)
                mediaPlayer?.start()
                mediaPlayer?.setVolume(1f,1f)
                voice.setBackgroundResource(R.drawable.voice_on)
            } else {
                // Muting only reaches a player still held from an earlier page; no new player is
                // made while the setting is off.
                mediaPlayer?.setVolume(0f,0f)
                voice.setBackgroundResource(R.drawable.voice_off)

            }
        }
    }
}
