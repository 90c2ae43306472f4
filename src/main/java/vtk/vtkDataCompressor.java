/*
 * Both constructors forward; the public long one lets getJavaObject build this class reflectively.
 */
package vtk;

public class vtkDataCompressor extends vtkObjectBase {
  public vtkDataCompressor() {
  }

  public vtkDataCompressor(long addr) {
    super(addr);
  }
}
