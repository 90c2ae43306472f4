/*
 * Only forwards to vtkObjectBase: no-argument makes a native object, long wraps one.
 */
package vtk;

public class vtkAlgorithm extends vtkObjectBase {
  public vtkAlgorithm() {
  }

  public vtkAlgorithm(long addr) {
    super(addr);
  }
}
