/*
 * Drives one window through creation, finalizing and remapping, full-screen geometry, sharing one
 * current context among several windows, and kept settings. Most checks read the text of
 * ReportCapabilities through assertReports, while IsCurrent, IsDirect and the geometry getters are
 * asserted directly.
 */
package vtk;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class vtkXOpenGLRenderWindowTest {
  private final vtkXOpenGLRenderWindow window = new vtkXOpenGLRenderWindow();

  private void assertReports(String... lines) {
    String report = window.ReportCapabilities();
    for (String line : lines) {
      // Appending the newline keeps "frames: 2" from matching "frames: 20"; the whole report is
      // the failure message.
      assertTrue(report.contains(line + "\n"), report);
    }
  }

  @Test
  void lifecycle() {
    assertEquals(0, window.IsDirect());
    window.Render();
    window.Frame();
    assertTrue(window.IsCurrent());
    // Render and Frame each count one frame, giving 2, and leave the context current.
    assertReports("frames: 2");
    window.Finalize();
    assertFalse(window.IsCurrent());
    assertReports("stand-in window: no window exists");
    window.Initialize();
    window.SetNextWindowInfo("0x2a");
    window.WindowRemap();
    // The window info set before WindowRemap is taken up, and the remapped window renders
    // directly.
    assertEquals(1, window.IsDirect());
    assertReports("window: 0x2a");
  }

  @Test
  void geometryAndFullScreen() {
    window.WindowInitialize();
    window.SetWindowName("view");
    window.SetSize(new int[] {640, 480});
    window.SetPosition(10, 20);
    window.SetFullScreen(1);
    int[] screen = window.GetScreenSize();
    // Full screen moves the window to 0,0 and reports the screen size instead of 640 x 480.
    assertArrayEquals(new int[] {0, 0}, window.GetPosition());
    assertReports("size: " + screen[0] + " x " + screen[1]);
    window.SetFullScreen(0);
    // Leaving full screen restores the stored position and size.
    assertArrayEquals(new int[] {10, 20}, window.GetPosition());
    assertReports("name: view", "size: 640 x 480");
    window.SetPosition(new int[] {5, 6});
    window.SetSize(7, 8);
    assertArrayEquals(new int[] {5, 6}, window.GetPosition());
    window.PrefFullScreen();
    assertArrayEquals(new int[] {0, 0}, window.GetPosition());
    assertReports("size: " + screen[0] + " x " + screen[1]);
  }

  @Test
  void oneCurrentContextAcrossWindows() {
    vtkXOpenGLRenderWindow other = new vtkXOpenGLRenderWindow();
    // Swap control fails while the window's context is not current.
    assertFalse(window.SetSwapControl(1));
    window.Start();
    other.Start();
    // Starting other took the single current context away from window.
    assertFalse(window.IsCurrent());
    window.SetForceMakeCurrent();
    window.MakeCurrent();
    // Forcing lets MakeCurrent reclaim it, after which swap control succeeds.
    assertTrue(window.IsCurrent() && !other.IsCurrent() && window.SetSwapControl(1));
    other.PushContext();
    assertTrue(other.IsCurrent());
    other.PopContext();
    // PopContext restores whichever context was current before PushContext.
    assertTrue(window.IsCurrent());
    vtkXOpenGLRenderWindow adopting = new vtkXOpenGLRenderWindow();
    assertTrue(adopting.InitializeFromCurrentContext());
    assertTrue(adopting.IsCurrent());
    adopting.Finalize();
    // With adopting finalized nothing is current, so a fresh window has nothing to adopt.
    assertFalse(new vtkXOpenGLRenderWindow().InitializeFromCurrentContext());
  }

  @Test
  void queriesAndKeptSettings() {
    window.Start();
    window.SetStereoCapableWindow(1);
    window.SetOffScreenRendering(1);
    window.HideCursor();
    window.SetCurrentCursor(3);
    window.SetWindowInfo("0x10");
    window.SetParentInfo("0x20");
    assertReports("depth: " + window.GetDesiredDepth(), "stereo: 1", "off-screen: 1", "cursor: hidden, shape 3",
        "window: 0x10", "parent: 0x20");
    window.ShowCursor();
    assertReports("cursor: shown, shape 3");
    assertEquals(0, window.GetEventPending());
    assertTrue(window.GetPlatformSupportsRenderWindowSharing());
  }
}
