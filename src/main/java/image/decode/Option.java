/*
 * Named, typed setting with a default value and an updater that writes it into a disk-cache
 * digest. Identity rests on the key string alone, so two options with the same key are
 * interchangeable in maps.
 */
package image.decode;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T>
{
  /**
   * Adds nothing to the digest, so options built with of() never change a disk cache key.
   */
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>()
  {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {}
  };
  /**
   * Filled lazily by Options.updateDiskCacheKey; volatile makes the cached bytes visible across
   * threads, and racing threads would only compute the same bytes twice.
   */
  public volatile byte[] cacheKeyBytes;
  public final String key;
  public final T value;
  public final CacheKeyUpdater<T> updater;
  
  public Option(String key, T value, CacheKeyUpdater<T> updater)
  {
    // TextUtils.isEmpty is true for both null and "", so either is rejected.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = Objects.requireNonNull(updater, "Argument must not be null");
  }
  
  public static <T> Option<T> of(String key, T value)
  {
    return new Option(key, value, EMPTY_UPDATER);
  }
  
  @Override
  public boolean equals(Object o)
  {
    // The default value and updater are ignored: option "a" with default 1 equals option "a" with
    // default 2.
    if ((o instanceof Option)) {
      return this.key.equals(((Option)o).key);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    return this.key.hashCode();
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("Option{key='");
    builder.append(this.key);
    builder.append('\'');
    builder.append('}');
    return builder.toString();
  }
  
  public static abstract interface CacheKeyUpdater<T>
  {
    public abstract void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
