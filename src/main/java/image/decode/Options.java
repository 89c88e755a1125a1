/*
 * Ordered set of option values that also serves as a cache key. Equality and hashing come from the
 * map itself, and the disk key is built by letting each option's updater write its key bytes and
 * stored value into a shared digest.
 */
package image.decode;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options
  implements Key
{
  public final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();
  
  @Override
  public boolean equals(Object o)
  {
    if ((o instanceof Options)) {
      return this.values.equals(((Options)o).values);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    return this.values.hashCode();
  }
  
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest)
  {
    // Walks the map by index; each option's UTF-8 key bytes are computed once and cached on the
    // option, then passed with the stored value to the updater.
    for (int i = 0; i < this.values.size(); i++)
    {
      Option<?> option = this.values.keyAt(i);
      Object obj = this.values.valueAt(i);
      Option.CacheKeyUpdater updater = option.updater;
      if (option.cacheKeyBytes == null) {
        option.cacheKeyBytes = option.key.getBytes(Key.CHARSET);
      }
      updater.update(option.cacheKeyBytes, obj, messageDigest);
    }
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("Options{values=");
    builder.append(this.values);
    builder.append('}');
    return builder.toString();
  }
  
  /**
   * An explicit entry wins even if its stored value is null; with no entry the option's default is
   * returned, so an unset Option.of("k", 5) yields 5.
   */
  public <T> T getOption(Option<T> option) {
    return this.values.indexOfKey(option) >= 0 ? (T) this.values.getOrDefault(option, null) : option.value;
  }
  
  public void putAllOptionsFrom(Options other)
  {
    // Entries from the other set overwrite same-keyed entries here, since option equality is by
    // key.
    this.values.putAll(other.values);
  }
}
