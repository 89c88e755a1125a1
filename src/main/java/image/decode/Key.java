/*
 * Contract for cache keys: each feeds its identity into a MessageDigest for disk caching and
 * defines value-based equals and hashCode, with UTF-8 for key bytes.
 */
package image.decode;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public abstract interface Key
{
  public static final Charset CHARSET = Charset.forName("UTF-8");
  
  public abstract void updateDiskCacheKey(MessageDigest messageDigest);
  
  @Override
  public abstract boolean equals(Object o);
  
  @Override
  public abstract int hashCode();
}
