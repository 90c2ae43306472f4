/*
 * Exposes a native zlib data compressor to Java; its getter and setter forward to private native
 * twins, so the compression level lives in the native object.
 */
package vtk;

public class vtkZLibDataCompressor extends vtkDataCompressor {
  private native int IsTypeOf_0(String string);

  public int IsTypeOf(String string) {
    return IsTypeOf_0(string);
  }

  private native int IsA_1(String string);

  public int IsA(String string) {
    return IsA_1(string);
  }

  private native int GetCompressionLevel_2();

  public int GetCompressionLevel() {
    return GetCompressionLevel_2();
  }

  private native void SetCompressionLevel_3(int i);

  public void SetCompressionLevel(int i) {
    SetCompressionLevel_3(i);
  }

  public vtkZLibDataCompressor() {
  }

  /**
   * Passes addr to the parent constructor unchanged.
   */
  public vtkZLibDataCompressor(long addr) {
    super(addr);
  }

  public native long VTKInit();
}
