/*
 * Keeps one map from native address to wrapper, filled by vtkObjectBase's constructors;
 * getJavaObject reads it and, on a miss, falls back to reflection over native class names. Both
 * methods lock the one shared manager.
 */
package vtk;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands back the one Java wrapper registered for a native address. For an address it has never
 * seen, an object that the native side made itself, it makes a wrapper of the object's class, or
 * of the nearest ancestor that package vtk has.
 */
public class vtkObjectManager {
  private final Map<Long, vtkObjectBase> objects = new HashMap<>();

  /**
   * The native object's class name, then those of its ancestors, nearest first.
   */
  private static native String[] GetClassNames(long addr);

  synchronized void registerJavaObject(long addr, vtkObjectBase object) {
    objects.put(addr, object);
  }

  public synchronized vtkObjectBase getJavaObject(long addr) {
    vtkObjectBase object = objects.get(addr);
    if (object != null) {
      return object;
    }
    for (String name : GetClassNames(addr)) {
      try {
        // The new wrapper registers itself in its constructor, so later lookups hit the map; the
        // lock is reentrant, so that nested call does not block. For names X then
        // vtkDataCompressor, with no class vtk.X, a vtkDataCompressor is built.
        return (vtkObjectBase)Class.forName("vtk." + name).getConstructor(long.class).newInstance(addr);
      } catch (ClassNotFoundException e) {
        // No wrapper of that name: try the next ancestor.
      } catch (ReflectiveOperationException e) {
        // Any other reflective failure ends the search instead of trying the next ancestor.
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalStateException("no wrapper class for the native object at " + addr);
  }
}
