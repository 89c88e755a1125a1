package state;

/**
 * Ad flags shared by the screens.
 */
public class AdState {
  /** Set while a screen shows an interstitial; cleared when the next one is requested. */
  public static boolean showingAd = false;
  /** Set once an interstitial has been shown on the way to the next screen. */
  public static boolean interstitialShown = false;
}
