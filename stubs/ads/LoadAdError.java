// Stand-in for the ads SDK's LoadAdError: why an ad did not load.
package ads;

public class LoadAdError
{
  public final String message;
  
  public LoadAdError(String message)
  {
    this.message = message;
  }
}
