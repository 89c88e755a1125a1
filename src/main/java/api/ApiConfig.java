package api;

/**
 * Settings of the app's own server calls and of app open ads.
 */
public class ApiConfig {
  /** While true, AppOpenManager shows no app open ad. */
  public static boolean suppressAppOpenAd = false;
  /** Base address of the app catalogue; ApiClient appends the request path to it. */
  public static String baseUrl = "http://www.appcatalog.example/";
}
