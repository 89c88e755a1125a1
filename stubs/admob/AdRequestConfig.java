// Stand-in for the ads SDK's ad request and its builder. With no ad network a request carries
// nothing.
package admob;

public class AdRequestConfig {
    public AdRequestConfig(Builder builder) {
    }

    public static class Builder {
    }
}
