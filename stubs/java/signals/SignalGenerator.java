// Stand-in for the ads SDK's SignalGeneratorImpl (outside code not served here): its stats logger and webview init state; the SDK core webview is not here, so initializeWebView loads nothing.
package signals;

import com.google.android.gms.internal.ads.StatsLogger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final StatsLogger statsLogger;
    public final AtomicInteger initAttempts = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public SignalGenerator(StatsLogger statsLogger) {
        this.statsLogger = statsLogger;
    }

    public void initializeWebView() {
    }
}
