/*
 * Checks wrappers against their native objects: a compressor keeps its level, IsA and IsTypeOf
 * answer for a class and its ancestors, and the manager returns the registered wrapper. Int
 * answers are joined with & and | so one assertion tests two.
 */
package vtk;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class vtkObjectBaseTest {
  @Test
  void compressorKeepsItsLevel() {
    vtkZLibDataCompressor compressor = new vtkZLibDataCompressor();
    compressor.SetCompressionLevel(7);
    assertEquals(7, compressor.GetCompressionLevel());
  }

  @Test
  void typeQueriesTakeTheClassAndItsAncestors() {
    vtkXMLWriter writer = new vtkXMLWriter();
    vtkXOpenGLRenderWindow window = new vtkXOpenGLRenderWindow();
    // & yields 1 only when both answers are 1.
    assertEquals(1, writer.IsA("vtkXMLWriter") & writer.IsTypeOf("vtkAlgorithm"));
    assertEquals(1, window.IsA("vtkOpenGLRenderWindow") & window.IsTypeOf("vtkXOpenGLRenderWindow"));
    // | yields 0 only when both answers are 0.
    assertEquals(0, writer.IsA("vtkDataCompressor") | window.IsTypeOf("vtkAlgorithm"));
    // IsA asks the native object, IsTypeOf the class whose method is called.
    writer.SetCompressorTypeToLZ4();
    vtkZLibDataCompressor wrapper = new vtkZLibDataCompressor(writer.GetCompressor().nativeAddress);
    assertEquals(1, wrapper.IsA("vtkLZ4DataCompressor") & wrapper.IsTypeOf("vtkDataCompressor"));
    // Neither crosses over: the Java class doesn't claim LZ4, and the native object doesn't claim
    // ZLib.
    assertEquals(0, wrapper.IsTypeOf("vtkLZ4DataCompressor") | wrapper.IsA("vtkZLibDataCompressor"));
  }

  @Test
  void managerHandsBackTheWrapperOfAnAddress() {
    // Calling VTKInit directly gives another native address; the lookup must return the wrapper
    // built for it rather than make one.
    long address = new vtkZLibDataCompressor().VTKInit();
    vtkZLibDataCompressor wrapper = new vtkZLibDataCompressor(address);
    assertSame(wrapper, vtkObjectBase.JAVA_OBJECT_MANAGER.getJavaObject(address));
    vtkDataObject data = new vtkDataObject();
    assertSame(data, vtkObjectBase.JAVA_OBJECT_MANAGER.getJavaObject(data.nativeAddress));
    assertEquals(1, new vtkXMLWriter(new vtkXMLWriter().VTKInit()).IsA("vtkXMLWriter"));
  }
}
