/*
 * Every wrapper runs one of these constructors, so each live wrapper's address is in the shared
 * manager; the static block runs once, on class initialization, before any VTKInit call.
 */
package vtk;

/**
 * Root of the wrappers: holds the address of its native object and registers itself with the
 * shared object manager. Loads the native library once, before any native method is called.
 */
public class vtkObjectBase {
  static {
    System.loadLibrary("vtkstandin");
  }

  public static final vtkObjectManager JAVA_OBJECT_MANAGER = new vtkObjectManager();

  protected final long nativeAddress;

  /**
   * Makes a new native object of this wrapper's class.
   */
  public vtkObjectBase() {
    nativeAddress = VTKInit();
    JAVA_OBJECT_MANAGER.registerJavaObject(nativeAddress, this);
  }

  /**
   * Wraps an existing native object at addr instead of creating one.
   */
  public vtkObjectBase(long addr) {
    nativeAddress = addr;
    // An address already mapped gets replaced, so getJavaObject returns whichever wrapper was
    // built last.
    JAVA_OBJECT_MANAGER.registerJavaObject(nativeAddress, this);
  }

  public native long VTKInit();
}
