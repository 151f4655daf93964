// Stand-in for the ads SDK's web loader listener (outside code not served here).
package loaders;

import adsdk.AdWebLoader;

public interface AdWebLoadListener {
    void dispatchAction(AdWebLoader adWebLoader, LoadOptions loadOptions);
}
