// Stand-in for the Play services' ObjectWrapper: an object handed across to a remote side.
package dynamic;

public class ObjectWrapper<T>
{
  public final T object;
  
  public ObjectWrapper(T object)
  {
    this.object = object;
  }
}
