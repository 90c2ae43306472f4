/*
 * Exercises the writer's format setters and getters, compressor choice, input ports, output to a
 * file or to the output string, and a time-series run. JUnit makes a new instance per test, so
 * each starts with a fresh writer and data object at default settings.
 */
package vtk;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class vtkXMLWriterTest {
  private final vtkXMLWriter writer = new vtkXMLWriter();
  private final vtkDataObject data = new vtkDataObject();

  private int[] format() {
    return new int[] {writer.GetByteOrder(), writer.GetHeaderType(), writer.GetIdType(), writer.GetDataMode(),
        writer.GetEncodeAppendedData(), writer.GetWriteToOutputString()};
  }

  @Test
  void outputFormatIsSetAndReadBack() {
    writer.SetByteOrderToBigEndian();
    writer.SetHeaderTypeToUInt64();
    writer.SetIdTypeToInt32();
    writer.SetDataModeToAscii();
    writer.EncodeAppendedDataOff();
    writer.WriteToOutputStringOn();
    // format() order is byte order, header type, id type, data mode, encode flag, output-string
    // flag: big-endian reads 0, UInt64 64, Int32 32, Ascii 0.
    assertArrayEquals(new int[] {0, 64, 32, 0, 0, 1}, format());
    writer.SetByteOrderToLittleEndian();
    writer.SetHeaderTypeToUInt32();
    writer.SetIdTypeToInt64();
    writer.SetDataModeToBinary();
    writer.EncodeAppendedDataOn();
    writer.WriteToOutputStringOff();
    // Little-endian reads 1, UInt32 32, Int64 64, Binary 1, and both flags flip.
    assertArrayEquals(new int[] {1, 32, 64, 1, 1, 0}, format());
    writer.SetDataModeToAppended();
    assertEquals(2, writer.GetDataMode());
    // The numeric setters take the same codes the getters report, so SetDataMode(1) reads back
    // like SetDataModeToBinary.
    writer.SetByteOrder(0);
    writer.SetHeaderType(64);
    writer.SetIdType(32);
    writer.SetDataMode(1);
    writer.SetEncodeAppendedData(0);
    writer.SetWriteToOutputString(1);
    assertArrayEquals(new int[] {0, 64, 32, 1, 0, 1}, format());
  }

  @Test
  void compressorsAndTheirLevel() {
    vtkZLibDataCompressor zlib = new vtkZLibDataCompressor();
    writer.SetCompressor(zlib);
    assertSame(zlib, writer.GetCompressor());
    writer.SetCompressionLevel(3);
    assertEquals(3, zlib.GetCompressionLevel());
    writer.SetCompressorTypeToNone();
    assertNull(writer.GetCompressor());
    writer.SetCompressorTypeToZLib();
    vtkZLibDataCompressor made = (vtkZLibDataCompressor)writer.GetCompressor();
    // A compressor made later by type still has level 3, so the level outlives the compressor it
    // was set through.
    assertEquals(3, made.GetCompressionLevel());
    // Asking again returns the same wrapper, not a new one per call.
    assertSame(made, writer.GetCompressor());
    writer.SetCompressorType(3);
    // The class must equal vtkDataCompressor exactly; a subclass fails this comparison.
    assertEquals(vtkDataCompressor.class, writer.GetCompressor().getClass());
  }

  @Test
  void inputsByPort() {
    assertNull(writer.GetInput());
    writer.SetInputData(data);
    vtkDataObject other = new vtkDataObject();
    writer.SetInputData(1, other);
    assertSame(data, writer.GetInput(0));
    assertSame(other, writer.GetInput(1));
    writer.SetInputData(0, null);
    // Null on port 0 clears it, and GetInput() with no port reads port 0.
    assertNull(writer.GetInput());
  }

  @Test
  void writesTheDocumentToAFileOrTheString(@TempDir Path dir) throws Exception {
    writer.SetInputData(data);
    writer.SetCompressorTypeToZLib();
    writer.SetByteOrderToBigEndian();
    writer.SetFileName(dir.resolve("out.xml").toString());
    assertEquals(1, writer.Write());
    String file = Files.readString(dir.resolve("out.xml"));
    // header_type is UInt32 though never set here, which is the fresh writer's value.
    assertTrue(file.contains("type=\"vtkDataObject\" byte_order=\"BigEndian\" header_type=\"UInt32\""), file);
    assertTrue(file.contains("compressor=\"vtkZLibDataCompressor\""), file);
    assertTrue(file.contains("<AppendedData encoding=\"base64\"/>"), file);
    writer.WriteToOutputStringOn();
    writer.EncodeAppendedDataOff();
    writer.SetCompressorTypeToNone();
    assertEquals(1, writer.Write());
    // With the output-string flag on, the result is read from GetOutputString; encoding becomes
    // raw and the compressor attribute disappears.
    assertTrue(writer.GetOutputString().contains("encoding=\"raw\""));
    assertFalse(writer.GetOutputString().contains("compressor"));
  }

  @Test
  void writeRefusesWithoutInputOrDestination(@TempDir Path dir) {
    writer.SetFileName(dir.resolve("none.xml").toString());
    // Each Write returns 0: no input, then a null file name, then a directory that does not exist.
    assertEquals(0, writer.Write());
    writer.SetInputData(data);
    writer.SetFileName(null);
    assertEquals(0, writer.Write());
    writer.SetFileName(dir.resolve("missing/out.xml").toString());
    assertEquals(0, writer.Write());
    assertFalse(Files.exists(dir.resolve("none.xml")));
  }

  @Test
  void timeSeriesGivesItsSteps() {
    writer.SetInputData(data);
    writer.WriteToOutputStringOn();
    writer.SetNumberOfTimeSteps(2);
    writer.Start();
    writer.WriteNextTime(0.5);
    writer.WriteNextTime(0.25);
    writer.Stop();
    // Times appear in call order, not sorted: 0.5 before 0.25.
    assertTrue(writer.GetOutputString().contains("<TimeSteps count=\"2\">0.5 0.25</TimeSteps>"));
  }

  @Test
  void defaultFileExtension() {
    assertEquals("xml", writer.GetDefaultFileExtension());
  }
}
