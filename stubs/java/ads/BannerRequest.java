// Stand-in for the ads SDK's AdRequest (outside code not served here): built from a RequestBuilder, for banners and interstitials.
package ads;

public final class BannerRequest {


    public BannerRequest(RequestBuilder builder) {
    }
}
