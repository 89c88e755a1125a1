/*
 * IOException for failed HTTP requests: the status-code constructor builds its message from the
 * code, the others use the given text, and none sets a cause.
 */
package image.decode;

import java.io.IOException;

public final class HttpException
  extends IOException
{
  public HttpException(int statusCode)
  {
    super("Http request failed with status code: " + statusCode, null);
  }
  
  public HttpException(String message)
  {
    super(message, null);
  }
  
  public HttpException(String message, int errorCode)
  {
    super(message, null);
  }
}
