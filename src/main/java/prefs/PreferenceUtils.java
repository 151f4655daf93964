/*
 * Every read and write goes through one private preferences file, opened on each call through the
 * given context. Writes use apply, so they reach memory at once and reach disk in the background.
 * readBoolean, setBoolean, both setInt overloads and saveColor each forward to another method with
 * the same effect.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppSettings;

/** Reads and writes the app's preferences file. */
public final class PreferenceUtils {
    private static final String PREFS_NAME = "Quran_Thirteen_Handsome_Pref";

    public static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE limits the file to this app; repeated calls with the same name return the
        // same SharedPreferences instance.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // The paid flag (AppSettings.isPremium): unpaid unless a test sets it.
    public static boolean readFlag() {
        return AppSettings.isPremium;
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public static boolean readBoolean(Context context, String key) {
        return getBoolean(context, key);
    }

    // Returns the value written.
    public static boolean saveBoolean(Context context, String key, boolean value) {
        // apply returns before the write reaches disk, so the returned value does not confirm that
        // it was saved.
        prefs(context).edit().putBoolean(key, value).apply();
        return value;
    }

    public static void setBoolean(Context context, String key, boolean value) {
        saveBoolean(context, key, value);
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0.
        return prefs(context).getInt(key, 0);
    }

    /**
     * The value comes first here, in setInt(int, ...) and in saveColor, but last in the other
     * setInt overload.
     */
    public static void saveInt(int value, Context context, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setInt(int value, Context context, String key) {
        saveInt(value, context, key);
    }

    public static void setInt(Context context, String key, int value) {
        saveInt(value, context, key);
    }

    public static void saveColor(int value, Context context, String key) {
        saveInt(value, context, key);
    }

    public static void putString(Context context, String key, String value) {
        // A null value removes the key, as Editor.putString does.
        prefs(context).edit().putString(key, value).apply();
    }
}
