// Stand-in for the ads SDK's AdSize (outside code not served here): the sizes the screens ask for.
package ads;

public final class BannerSize {
    public static final BannerSize BANNER = new BannerSize();
    public static final BannerSize DEFAULT = new BannerSize();
}
