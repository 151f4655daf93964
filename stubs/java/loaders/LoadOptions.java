// Stand-in for the ads SDK's web loader options (outside code not served here).
package loaders;

public final class LoadOptions {
}
