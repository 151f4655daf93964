// Stand-in for the ads SDK's signal-collection webview (outside code not served here).
package signals;

public final class SignalWebView {
}
