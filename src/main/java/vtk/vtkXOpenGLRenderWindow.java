/*
 * Exposes a native OpenGL render window to Java, extending vtkOpenGLRenderWindow. Apart from the
 * constructors and VTKInit, each public method calls a private native twin and returns its result
 * as is. There are no Java fields, so size, position, cursor, context and stereo settings all live
 * in the native object.
 */
package vtk;

public class vtkXOpenGLRenderWindow extends vtkOpenGLRenderWindow {
  private native int IsTypeOf_0(String string);

  public int IsTypeOf(String string) {
    return IsTypeOf_0(string);
  }

  private native int IsA_1(String string);

  public int IsA(String string) {
    return IsA_1(string);
  }

  private native void Start_2();

  public void Start() {
    Start_2();
  }

  private native void Frame_3();

  public void Frame() {
    Frame_3();
  }

  private native void WindowInitialize_4();

  public void WindowInitialize() {
    WindowInitialize_4();
  }

  private native void Initialize_5();

  public void Initialize() {
    Initialize_5();
  }

  private native void Finalize_6();

  /**
   * Because of the capital F, this is an ordinary method, not Object.finalize(), so the garbage
   * collector never calls it; it runs only when code calls it directly.
   */
  public void Finalize() {
    Finalize_6();
  }

  private native void SetFullScreen_7(int i);

  public void SetFullScreen(int i) {
    SetFullScreen_7(i);
  }

  private native void WindowRemap_8();

  public void WindowRemap() {
    WindowRemap_8();
  }

  private native void PrefFullScreen_9();

  public void PrefFullScreen() {
    PrefFullScreen_9();
  }

  private native void SetSize_10(int width, int height);

  /**
   * There are two SetSize overloads: this one takes a width and a height, and the next takes an
   * int[], which is passed through with no length or null check in Java.
   */
  public void SetSize(int width, int height) {
    SetSize_10(width, height);
  }

  private native void SetSize_11(int[] size);

  public void SetSize(int[] size) {
    SetSize_11(size);
  }

  private native int GetDesiredDepth_12();

  public int GetDesiredDepth() {
    return GetDesiredDepth_12();
  }

  private native void SetStereoCapableWindow_13(int i);

  public void SetStereoCapableWindow(int i) {
    SetStereoCapableWindow_13(i);
  }

  private native void MakeCurrent_14();

  public void MakeCurrent() {
    MakeCurrent_14();
  }

  /**
   * The native boolean is returned as is, whereas IsDirect below reports an int.
   */
  private native boolean IsCurrent_15();

  public boolean IsCurrent() {
    return IsCurrent_15();
  }

  private native void SetForceMakeCurrent_16();

  public void SetForceMakeCurrent() {
    SetForceMakeCurrent_16();
  }

  private native String ReportCapabilities_17();

  public String ReportCapabilities() {
    return ReportCapabilities_17();
  }

  private native int IsDirect_18();

  public int IsDirect() {
    return IsDirect_18();
  }

  private native int[] GetScreenSize_19();

  /**
   * The array from the native call is returned as is; Java makes no copy and checks no length.
   */
  public int[] GetScreenSize() {
    return GetScreenSize_19();
  }

  private native int[] GetPosition_20();

  public int[] GetPosition() {
    return GetPosition_20();
  }

  private native void SetWindowName_21(String string);

  public void SetWindowName(String string) {
    SetWindowName_21(string);
  }

  private native boolean InitializeFromCurrentContext_22();

  public boolean InitializeFromCurrentContext() {
    return InitializeFromCurrentContext_22();
  }

  private native boolean GetPlatformSupportsRenderWindowSharing_23();

  public boolean GetPlatformSupportsRenderWindowSharing() {
    return GetPlatformSupportsRenderWindowSharing_23();
  }

  private native void SetPosition_24(int x, int y);

  public void SetPosition(int x, int y) {
    SetPosition_24(x, y);
  }

  private native void SetPosition_25(int[] position);

  public void SetPosition(int[] position) {
    SetPosition_25(position);
  }

  private native void HideCursor_26();

  public void HideCursor() {
    HideCursor_26();
  }

  private native void ShowCursor_27();

  public void ShowCursor() {
    ShowCursor_27();
  }

  private native void SetCurrentCursor_28(int i);

  public void SetCurrentCursor(int i) {
    SetCurrentCursor_28(i);
  }

  private native int GetEventPending_29();

  public int GetEventPending() {
    return GetEventPending_29();
  }

  private native void SetWindowInfo_30(String string);

  /**
   * The window, next-window and parent info strings are passed through untouched, since Java
   * neither parses nor validates them.
   */
  public void SetWindowInfo(String string) {
    SetWindowInfo_30(string);
  }

  private native void SetNextWindowInfo_31(String string);

  public void SetNextWindowInfo(String string) {
    SetNextWindowInfo_31(string);
  }

  private native void SetParentInfo_32(String string);

  public void SetParentInfo(String string) {
    SetParentInfo_32(string);
  }

  private native void Render_33();

  public void Render() {
    Render_33();
  }

  private native void SetOffScreenRendering_34(int i);

  public void SetOffScreenRendering(int i) {
    SetOffScreenRendering_34(i);
  }

  private native void PushContext_35();

  /**
   * PushContext and PopContext keep no count in Java, so any pairing between them is tracked only
   * in native code.
   */
  public void PushContext() {
    PushContext_35();
  }

  private native void PopContext_36();

  public void PopContext() {
    PopContext_36();
  }

  private native boolean SetSwapControl_37(int i);

  /**
   * The native call's boolean is returned unchanged.
   */
  public boolean SetSwapControl(int i) {
    return SetSwapControl_37(i);
  }

  public vtkXOpenGLRenderWindow() {
  }

  /**
   * Passes addr to the parent constructor unchanged; no check for 0 happens here.
   */
  public vtkXOpenGLRenderWindow(long addr) {
    super(addr);
  }

  /**
   * This is a public native entry point returning a long, and nothing in this class calls it.
   */
  public native long VTKInit();
}
