// Stand-in for the ads SDK's full-screen content callback of an app open ad (no member of it is
// called here).
package admob;

public abstract class AppOpenCallback {}
