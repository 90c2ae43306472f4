/*
 * Stand-in for the native library behind the Java wrappers in package vtk; it is not that library.
 * Each native object is a plain C struct that knows its class and keeps the state its methods set,
 * and each private native method of the wrappers gets its JNI function here. The render window is
 * a plain stand-in window: it needs no display and no GPU, and draws nothing.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

enum { BASE, ALGORITHM, WRITER, DATA, COMPRESSOR, LZ4, ZLIB, LZMA, GLWINDOW, XWINDOW, CLASSES };
static const char *names[] = {"vtkObjectBase", "vtkAlgorithm", "vtkXMLWriter", "vtkDataObject",
  "vtkDataCompressor", "vtkLZ4DataCompressor", "vtkZLibDataCompressor", "vtkLZMADataCompressor",
  "vtkOpenGLRenderWindow", "vtkXOpenGLRenderWindow"};
static const int parent[] = {-1, BASE, ALGORITHM, BASE, BASE, COMPRESSOR, COMPRESSOR, COMPRESSOR,
  BASE, GLWINDOW};
#define PORTS 8
#define DEPTH 24
static const int screen[] = {1920, 1080};

typedef struct O {
  int type, level;
  /* writer */
  int order, header, id, mode, encode, toString, steps, ntimes;
  char *file, *out;
  struct O *comp, *in[PORTS];
  double *times;
  /* window: geometry is x, y, width, height */
  int created, full, stereo, off, hidden, cursor, force, frames, geom[4], saved[4];
  char *name, *info, *next, *parentInfo;
  struct O *kept;
} O;

static O *current; /* the window whose context is current */

static O *make(int type) {
  O *o = malloc(sizeof *o);
  *o = (O){.type = type, .level = 5, .order = 1, .header = 32, .id = 64, .mode = 2, .encode = 1,
    .geom = {0, 0, 300, 300}};
  return o;
}

static jlong addr(O *o) { return (jlong)(intptr_t)o; }

static O *self(JNIEnv *e, jobject t) {
  return t ? (O *)(intptr_t)(*e)->GetLongField(e, t,
    (*e)->GetFieldID(e, (*e)->GetObjectClass(e, t), "nativeAddress", "J")) : NULL;
}
#define S self(e, t)

static jstring str(JNIEnv *e, const char *s) { return s ? (*e)->NewStringUTF(e, s) : NULL; }
static const char *text(const char *s) { return s ? s : ""; }

static void setstr(JNIEnv *e, char **to, jstring s) {
  free(*to);
  *to = NULL;
  if (s) {
    const char *c = (*e)->GetStringUTFChars(e, s, NULL);
    *to = strdup(c);
    (*e)->ReleaseStringUTFChars(e, s, c);
  }
}

/* The class named by s, -1 where the stand-in has none. */
static int lookup(JNIEnv *e, jstring s) {
  const char *name = (*e)->GetStringUTFChars(e, s, NULL);
  int c = CLASSES;
  while (--c >= 0 && strcmp(names[c], name)) {}
  (*e)->ReleaseStringUTFChars(e, s, name);
  return c;
}

/* Whether type is the class named by s or one of its descendants. */
static jint isa(JNIEnv *e, int type, jstring s) {
  int c = lookup(e, s);
  for (; type >= 0 && c >= 0; type = parent[type])
    if (type == c) return 1;
  return 0;
}

/* Makes a native object of the nearest class, up from the Java object's own, that is known here. */
JNIEXPORT jlong JNICALL Java_vtk_vtkObjectBase_VTKInit(JNIEnv *e, jobject t) {
  jmethodID simpleName = (*e)->GetMethodID(e, (*e)->FindClass(e, "java/lang/Class"),
    "getSimpleName", "()Ljava/lang/String;");
  for (jclass k = (*e)->GetObjectClass(e, t); k; k = (*e)->GetSuperclass(e, k)) {
    int c = lookup(e, (*e)->CallObjectMethod(e, k, simpleName));
    if (c >= 0) return addr(make(c));
  }
  return 0;
}

JNIEXPORT jlong JNICALL Java_vtk_vtkZLibDataCompressor_VTKInit(JNIEnv *e, jobject t) {
  return addr(make(ZLIB));
}

JNIEXPORT jlong JNICALL Java_vtk_vtkXOpenGLRenderWindow_VTKInit(JNIEnv *e, jobject t) {
  return addr(make(XWINDOW));
}

JNIEXPORT jobjectArray JNICALL Java_vtk_vtkObjectManager_GetClassNames(JNIEnv *e, jclass k, jlong a) {
  int type = ((O *)(intptr_t)a)->type, n = 0;
  for (int c = type; c >= 0; c = parent[c]) n++;
  jobjectArray r = (*e)->NewObjectArray(e, n, (*e)->FindClass(e, "java/lang/String"), NULL);
  for (n = 0; type >= 0; type = parent[type])
    (*e)->SetObjectArrayElement(e, r, n++, (*e)->NewStringUTF(e, names[type]));
  return r;
}

/* The JNI function of private native method name_n of class cls. */
#define F(cls, ret, name, n, ...) \
  JNIEXPORT ret JNICALL Java_vtk_##cls##_##name##_1##n(JNIEnv *e, jobject t, ##__VA_ARGS__)
#define TYPES(cls, class) \
  F(cls, jint, IsTypeOf, 0, jstring s) { return isa(e, class, s); } \
  F(cls, jint, IsA, 1, jstring s) { return isa(e, S->type, s); }
TYPES(vtkXMLWriter, WRITER)
TYPES(vtkXOpenGLRenderWindow, XWINDOW)
TYPES(vtkZLibDataCompressor, ZLIB)

F(vtkZLibDataCompressor, jint, GetCompressionLevel, 2) { return S->level; }
F(vtkZLibDataCompressor, void, SetCompressionLevel, 3, jint i) { S->level = i; }

/* Writer */
#define W(ret, name, n, ...) F(vtkXMLWriter, ret, name, n, ##__VA_ARGS__)
#define WSET(name, n, field) W(void, Set##name, n, jint i) { S->field = i; }
#define WGET(name, n, field) W(jint, Get##name, n) { return S->field; }
#define WTO(name, n, field, value) W(void, name, n) { S->field = value; }

/* Type 0 drops the compressor; 1, 2 and 3 make an LZ4, zlib or LZMA one at the writer's level. */
static void compressorType(O *o, int type) {
  if (type < 0 || type > 3) return;
  o->comp = type ? make(LZ4 + type - 1) : NULL;
  if (o->comp) o->comp->level = o->level;
}

/* Writes a document of the settings for the input on port 0, with the time steps in a series. */
static int writeDocument(O *o, int series) {
  static const char *modes[] = {"ascii", "binary", "appended"};
  if (!o->in[0] || (!o->toString && !o->file)) return 0;
  char *doc;
  size_t size;
  FILE *f = open_memstream(&doc, &size);
  fprintf(f, "<?xml version=\"1.0\"?>\n<DataFile type=\"%s\" byte_order=\"%s\" header_type=\"UInt%d\""
    " id_type=\"Int%d\" data_mode=\"%s\"", names[o->in[0]->type], o->order ? "LittleEndian" : "BigEndian",
    o->header, o->id, (unsigned)o->mode < 3 ? modes[o->mode] : "unknown");
  if (o->comp) fprintf(f, " compressor=\"%s\" level=\"%d\"", names[o->comp->type], o->comp->level);
  fputs(">\n", f);
  if (series) {
    fprintf(f, "  <TimeSteps count=\"%d\">", o->steps);
    for (int i = 0; i < o->ntimes; i++) fprintf(f, i ? " %g" : "%g", o->times[i]);
    fputs("</TimeSteps>\n", f);
  }
  if (o->mode == 2) fprintf(f, "  <AppendedData encoding=\"%s\"/>\n", o->encode ? "base64" : "raw");
  fputs("</DataFile>\n", f);
  fclose(f);
  if (o->toString) {
    free(o->out);
    o->out = doc;
    return 1;
  }
  FILE *out = fopen(o->file, "w");
  int written = out && fputs(doc, out) >= 0;
  if (out) written = !fclose(out) && written;
  free(doc);
  return written;
}

WSET(ByteOrder, 2, order) WGET(ByteOrder, 3, order)
WTO(SetByteOrderToBigEndian, 4, order, 0) WTO(SetByteOrderToLittleEndian, 5, order, 1)
WSET(HeaderType, 6, header) WGET(HeaderType, 7, header)
WTO(SetHeaderTypeToUInt32, 8, header, 32) WTO(SetHeaderTypeToUInt64, 9, header, 64)
WSET(IdType, 10, id) WGET(IdType, 11, id)
WTO(SetIdTypeToInt32, 12, id, 32) WTO(SetIdTypeToInt64, 13, id, 64)
W(void, SetFileName, 14, jstring s) { setstr(e, &S->file, s); }
W(jstring, GetFileName, 15) { return str(e, S->file); }
WSET(WriteToOutputString, 16, toString) WGET(WriteToOutputString, 17, toString)
WTO(WriteToOutputStringOn, 18, toString, 1) WTO(WriteToOutputStringOff, 19, toString, 0)
W(jstring, GetOutputString, 20) { return str(e, S->out); }
W(void, SetCompressor, 21, jobject c) { S->comp = self(e, c); }
W(jlong, GetCompressor, 22) { return addr(S->comp); }
W(void, SetCompressorType, 23, jint i) { compressorType(S, i); }
W(void, SetCompressorTypeToNone, 24) { compressorType(S, 0); }
W(void, SetCompressorTypeToLZ4, 25) { compressorType(S, 1); }
W(void, SetCompressorTypeToZLib, 26) { compressorType(S, 2); }
W(void, SetCompressorTypeToLZMA, 27) { compressorType(S, 3); }
W(void, SetCompressionLevel, 28, jint i) {
  O *o = S;
  o->level = i;
  if (o->comp) o->comp->level = i;
}
WGET(CompressionLevel, 29, level)
WSET(DataMode, 30, mode) WGET(DataMode, 31, mode)
WTO(SetDataModeToAscii, 32, mode, 0) WTO(SetDataModeToBinary, 33, mode, 1)
WTO(SetDataModeToAppended, 34, mode, 2)
WSET(EncodeAppendedData, 35, encode) WGET(EncodeAppendedData, 36, encode)
WTO(EncodeAppendedDataOn, 37, encode, 1) WTO(EncodeAppendedDataOff, 38, encode, 0)
W(void, SetInputData, 39, jobject d) { S->in[0] = self(e, d); }
W(void, SetInputData, 40, jint p, jobject d) { if ((unsigned)p < PORTS) S->in[p] = self(e, d); }
W(jlong, GetInput, 41, jint p) { return (unsigned)p < PORTS ? addr(S->in[p]) : 0; }
W(jlong, GetInput, 42) { return addr(S->in[0]); }
W(jstring, GetDefaultFileExtension, 43) { return str(e, "xml"); }
W(jint, Write, 44) { return writeDocument(S, 0); }
WGET(NumberOfTimeSteps, 45, steps) WSET(NumberOfTimeSteps, 46, steps)
W(void, Start, 47) { S->ntimes = 0; }
W(void, Stop, 48) { writeDocument(S, 1); }
W(void, WriteNextTime, 49, jdouble d) {
  O *o = S;
  o->times = realloc(o->times, ++o->ntimes * sizeof *o->times);
  o->times[o->ntimes - 1] = d;
}

/* Render window */
#define R(ret, name, n, ...) F(vtkXOpenGLRenderWindow, ret, name, n, ##__VA_ARGS__)
#define RSET(name, n, field, value) R(void, name, n) { S->field = value; }
#define RSTR(name, n, field) R(void, name, n, jstring s) { setstr(e, &S->field, s); }

/* Creates the window where it is not yet created, and makes its context current. */
static void start(O *o) {
  o->created = 1;
  current = o;
}

static void destroy(O *o) {
  o->created = 0;
  if (current == o) current = NULL;
}

static void makeCurrent(O *o) {
  if (o->created) current = o;
  o->force = 0;
}

static void fullScreen(O *o) {
  memcpy(o->geom, (int[]){0, 0, screen[0], screen[1]}, sizeof o->geom);
}

R(void, Start, 2) { start(S); }
R(void, Frame, 3) { S->frames++; }
R(void, WindowInitialize, 4) { start(S); }
R(void, Initialize, 5) { start(S); }
R(void, Finalize, 6) { destroy(S); }
R(void, SetFullScreen, 7, jint i) {
  O *o = S;
  if (!i == !o->full) return;
  o->full = !!i;
  if (i) {
    memcpy(o->saved, o->geom, sizeof o->geom);
    fullScreen(o);
  } else {
    memcpy(o->geom, o->saved, sizeof o->geom);
  }
}
R(void, WindowRemap, 8) {
  O *o = S;
  destroy(o);
  if (o->next) {
    free(o->info);
    o->info = o->next;
    o->next = NULL;
  }
  start(o);
}
R(void, PrefFullScreen, 9) { fullScreen(S); }
R(void, SetSize, 10, jint w, jint h) {
  O *o = S;
  o->geom[2] = w;
  o->geom[3] = h;
}
R(void, SetSize, 11, jintArray a) { (*e)->GetIntArrayRegion(e, a, 0, 2, S->geom + 2); }
R(jint, GetDesiredDepth, 12) { return DEPTH; }
R(void, SetStereoCapableWindow, 13, jint i) { S->stereo = i; }
R(void, MakeCurrent, 14) { makeCurrent(S); }
R(jboolean, IsCurrent, 15) { return current == S; }
RSET(SetForceMakeCurrent, 16, force, 1)
R(jstring, ReportCapabilities, 17) {
  O *o = S;
  char *report;
  if (!o->created) return str(e, "stand-in window: no window exists\n");
  asprintf(&report, "stand-in window: no display, no GPU\nname: %s\nsize: %d x %d\nposition: %d, %d\n"
    "depth: %d\nstereo: %d\noff-screen: %d\ncursor: %s, shape %d\nwindow: %s\nparent: %s\nframes: %d\n",
    text(o->name), o->geom[2], o->geom[3], o->geom[0], o->geom[1], DEPTH, o->stereo, o->off,
    o->hidden ? "hidden" : "shown", o->cursor, text(o->info), text(o->parentInfo), o->frames);
  jstring r = str(e, report);
  free(report);
  return r;
}
R(jint, IsDirect, 18) { return S->created; }
R(jintArray, GetScreenSize, 19) {
  jintArray r = (*e)->NewIntArray(e, 2);
  (*e)->SetIntArrayRegion(e, r, 0, 2, screen);
  return r;
}
R(jintArray, GetPosition, 20) {
  jintArray r = (*e)->NewIntArray(e, 2);
  (*e)->SetIntArrayRegion(e, r, 0, 2, S->geom);
  return r;
}
RSTR(SetWindowName, 21, name)
R(jboolean, InitializeFromCurrentContext, 22) {
  if (!current) return 0;
  start(S);
  return 1;
}
R(jboolean, GetPlatformSupportsRenderWindowSharing, 23) { return 1; }
R(void, SetPosition, 24, jint x, jint y) {
  O *o = S;
  o->geom[0] = x;
  o->geom[1] = y;
}
R(void, SetPosition, 25, jintArray a) { (*e)->GetIntArrayRegion(e, a, 0, 2, S->geom); }
RSET(HideCursor, 26, hidden, 1)
RSET(ShowCursor, 27, hidden, 0)
R(void, SetCurrentCursor, 28, jint i) { S->cursor = i; }
R(jint, GetEventPending, 29) { return 0; }
RSTR(SetWindowInfo, 30, info)
RSTR(SetNextWindowInfo, 31, next)
RSTR(SetParentInfo, 32, parentInfo)
R(void, Render, 33) {
  O *o = S;
  start(o);
  o->frames++;
}
R(void, SetOffScreenRendering, 34, jint i) { S->off = i; }
R(void, PushContext, 35) {
  O *o = S;
  o->kept = current;
  makeCurrent(o);
}
R(void, PopContext, 36) { current = S->kept; }
R(jboolean, SetSwapControl, 37, jint i) { return S->created; }
