// Stand-in for the ads SDK's ad listener: the events an ad reports to the app, each a no-op
// unless the app overrides it.
package admob;

public abstract class AdEventListener {
    /** Called when a shown interstitial has been dismissed, after onAdClosed(). */
    public void loadAd() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
