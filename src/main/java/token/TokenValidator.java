/*
 * Decides from a persisted Firebase installation entry whether its auth token should be refreshed,
 * comparing the entry's expiry with the current time in seconds plus an hour of margin.
 */
package token;

import core.AppSettings;

import android.text.TextUtils;

import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {

    public static TokenValidator instance;

    /**
     * Matches an 'A' followed by exactly 38 word or hyphen characters, with nothing before or
     * after, 39 characters in all.
     */
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static final long hourInSeconds = TimeUnit.HOURS.toSeconds(1);
    public final AppSettings store;

    public TokenValidator(AppSettings store) {
        this.store = store;
    }

    // True when there is no token or it runs out within the next hour.
    public final boolean isFresh(PersistedInstallationEntry token) {
        if (TextUtils.isEmpty(token.authToken)) {
            return true;
        }

        // creationTime and expiresIn are taken as seconds; for example, creationTime 1000 and
        // expiresIn 3600 give 4600, and at a current time of 1200 seconds, 1200 + 3600 = 4800
        // exceeds 4600, so the method returns true.
        long tokenExpirationTime = token.creationTime + token.expiresIn;

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        store.getClass();

        return tokenExpirationTime < timeUnit.toSeconds(System.currentTimeMillis()) + hourInSeconds;
    }

}
