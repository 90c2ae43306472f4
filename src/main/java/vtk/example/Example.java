/*
 * Configures a writer for little-endian, appended, level-9 compressed output to the path in
 * args[0], prints the status Write returns and the written file's text, then renders a 640 by 480
 * window and prints its capability report.
 */
package vtk.example;

import java.nio.file.Files;
import java.nio.file.Path;
import vtk.*;

/**
 * Writes a data object with a compressing writer to the file named on the command line, then
 * renders a window and prints what it reports.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    vtkXMLWriter writer = new vtkXMLWriter();
    writer.SetInputData(new vtkDataObject());
    writer.SetByteOrderToLittleEndian();
    writer.SetDataModeToAppended();
    writer.SetCompressor(new vtkZLibDataCompressor());
    writer.SetCompressionLevel(9);
    // args[0] must be present; with no argument this throws before anything is written.
    writer.SetFileName(args[0]);
    System.out.println("Write returned " + writer.Write());
    System.out.print(Files.readString(Path.of(args[0])));

    vtkXOpenGLRenderWindow window = new vtkXOpenGLRenderWindow();
    window.SetWindowName("Example");
    window.SetSize(640, 480);
    window.SetPosition(100, 50);
    window.Render();
    System.out.print(window.ReportCapabilities());
  }
}
