/*
 * Plain wrapper: no-argument creates its native object, long adopts an existing one.
 */
package vtk;

public class vtkDataObject extends vtkObjectBase {
  public vtkDataObject() {
  }

  public vtkDataObject(long addr) {
    super(addr);
  }
}
