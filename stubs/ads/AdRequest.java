// Stand-in for the ads SDK's AdRequest: a request for an ad; nothing to set here, as there is no
// ad network to send it to.
package ads;

public class AdRequest
{
  public AdRequest(Builder builder) {}
  
  public static class Builder {}
}
