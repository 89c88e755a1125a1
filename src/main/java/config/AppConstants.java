package config;

/**
 * Fixed addresses of the app.
 */
public class AppConstants {
  public static String privacyPolicyUrl = "https://www.appcatalog.example/privacy-policy.html";
}
