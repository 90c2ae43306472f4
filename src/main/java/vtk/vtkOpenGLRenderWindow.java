/*
 * Two forwarding constructors; the long one is what getJavaObject finds by reflection.
 */
package vtk;

public class vtkOpenGLRenderWindow extends vtkObjectBase {
  public vtkOpenGLRenderWindow() {
  }

  public vtkOpenGLRenderWindow(long addr) {
    super(addr);
  }
}
