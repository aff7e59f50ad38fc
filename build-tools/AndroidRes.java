// Single-file Java program (JDK 11+: `java AndroidRes.java key=value ...`), run by exec-maven-plugin
// in generate-sources. It replaces the Android Gradle plugin's resource pipeline with Debian's aapt (v1):
//  1. unpacks every AAR listed (in classpath order) in aarClasspath (written by dependency:build-classpath),
//     and copies classes.jar + libs/*.jar contents into classesDir (test-only AARs: testClassesDir)
//  2. rewrites aapt2-only syntax in the AAR resources to aapt1 syntax (see fixValuesXml)
//  3. builds android-ext.apk: the public framework resources of API 30..35 (ids taken from android.R in
//     android-all) that the API-29 framework-res.apk lacks (android:lStar, @android:color/system_*, ...)
//  4. runs `aapt package` -> resources.ap_, R.txt, R.java of the app; R.java of every AAR package
//     (from R.txt, or by aapt --extra-packages with rClasses=aapt); javac of all R.java into classesDir
//  5. writes com/android/tools/test_config.properties for Robolectric
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is the static argument map below, filled once by main; every other method takes its
 * inputs as parameters or reads them through arg.
 */
public class AndroidRes {
  /**
   * Holds each key=value argument by key; when the same key is given twice, the later value
   * replaces the earlier one.
   */
  static Map<String, String> a = new HashMap<>();
  /**
   * Fails with the missing key's name. An argument written as key= is present and returns the
   * empty string.
   */
  static String arg(String k) { String v = a.get(k); if (v == null) throw new IllegalArgumentException("missing " + k + "="); return v; }
  /**
   * Returns d only when the key is absent. An empty value counts as present, which is why minSdk
   * and targetSdk are later tested with isEmpty rather than through this default.
   */
  static String arg(String k, String d) { return a.getOrDefault(k, d); }
  static void log(String s) { System.out.println("[android-res] " + s); }

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so a value may itself hold '=': a=b=c gives key a and value b=c.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path work = Paths.get(arg("workDir"));            // target/android
    Path classesDir = Paths.get(arg("classesDir"));
    Path testClassesDir = Paths.get(arg("testClassesDir"));
    Path manifest = Paths.get(arg("manifest"));
    // split accepts commas, colons, semicolons or whitespace between roots. Any listed root that
    // is not an existing directory is dropped without a message, so it never reaches aapt.
    List<Path> appRes = split(arg("res")).stream().map(Paths::get).filter(Files::isDirectory).collect(Collectors.toList());
    List<Path> appAssets = split(arg("assets", "")).stream().map(Paths::get).filter(Files::isDirectory).collect(Collectors.toList());
    Path gen = Paths.get(arg("genDir"));
    List<Path> aars = readClasspath(Paths.get(arg("aarClasspath")));
    // Without testAarClasspath this falls back to aarClasspath, so removeAll leaves the test-only
    // list empty. Otherwise only AARs missing from the main list remain.
    List<Path> testAars = new ArrayList<>(readClasspath(Paths.get(arg("testAarClasspath", arg("aarClasspath")))));
    testAars.removeAll(aars);

    // ---- up-to-date check
    Path stamp = work.resolve("stamp");
    // Every AAR, the manifest, this script and each file and folder under res and assets count as
    // inputs, so editing any resource makes the stamp older than its inputs.
    List<Path> inputs = new ArrayList<>(aars); inputs.addAll(testAars); inputs.add(manifest);
    inputs.add(Paths.get(arg("self", "build-tools/AndroidRes.java")));
    for (Path r : appRes) try (Stream<Path> w = Files.walk(r)) { w.forEach(inputs::add); }
    for (Path r : appAssets) try (Stream<Path> w = Files.walk(r)) { w.forEach(inputs::add); }
    // newest is the latest modification time among the inputs; paths that no longer exist are
    // skipped rather than failing.
    long newest = 0; for (Path p : inputs) if (Files.exists(p)) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
    // signature: arguments + the AAR lists (another lock may point to older files, mtimes alone would miss that)
    String sig = String.join("\n", args) + "\n" + aars + "\n" + testAars;
    // Returns early only when three things hold: the stamp is at least as new as every input, it
    // holds exactly this run's signature, and classesDir still has an androidx directory. Deleting
    // the classes therefore forces a full run even when the stamp matches.
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest
        && new String(Files.readAllBytes(stamp), StandardCharsets.UTF_8).equals(sig)
        && Files.exists(classesDir.resolve("androidx"))) { log("up to date"); return; }

    // ---- 1. unpack AARs
    Path unpacked = work.resolve("aars");
    // Both trees are wiped first, so unpacked AARs and R.java files of packages no longer on the
    // classpath cannot leak into aapt or compileR.
    deleteTree(unpacked); deleteTree(gen);
    List<Path> libDirs = new ArrayList<>();
    // libDirs keeps classpath order, and that order later sets the order of the -S and -A options
    // passed to aapt.
    for (Path aar : aars) libDirs.add(unpackAar(aar, unpacked, classesDir));
    // Test-only AARs contribute only classes: the directory unpackAar returns is discarded, so
    // their resources never reach aapt.
    for (Path aar : testAars) unpackAar(aar, unpacked, testClassesDir);
    log(aars.size() + " AARs unpacked (classes -> " + classesDir + "), " + testAars.size() + " test-only AARs" + since(t0));

    // ---- 2. aapt2 -> aapt1 syntax
    List<Path> libRes = new ArrayList<>();
    // Only AARs that ship a res folder are passed here. AARs without one stay in libDirs for their
    // assets and manifest packages.
    for (Path d : libDirs) if (Files.isDirectory(d.resolve("res"))) libRes.add(d.resolve("res"));
    // Rewrites happen in place in the unpacked AAR copies only; the app's own res directories are
    // not passed, so they are never modified.
    int[] fixed = fixResources(libRes);
    log("aapt1 syntax rewrites: " + fixed[0] + " files changed, " + fixed[1] + " macros inlined" + since(t0));
    // ids referenced with @id/ before their @+id/ definition (aapt2 tolerates this, aapt1 does not)
    Path idsRes = work.resolve("ids-res");
    deleteTree(idsRes); Files.createDirectories(idsRes.resolve("values"));
    // A sorted set, so an id declared with @+id/ in several layouts gets a single item, and the
    // generated file is identical across runs with the same inputs.
    Set<String> ids = new TreeSet<>();
    List<Path> all = new ArrayList<>(appRes); all.addAll(libRes);
    // Collects only @+id/ declarations, from app and library XML alike; a name used solely as @id/
    // and never declared anywhere is not added.
    Pattern idp = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    for (Path r : all) try (Stream<Path> w = Files.walk(r)) {
      // The stream is turned into an Iterable so that read, which throws IOException, can run in a
      // plain loop instead of a lambda.
      for (Path f : (Iterable<Path>) w.filter(p -> p.toString().endsWith(".xml"))::iterator) {
        Matcher m = idp.matcher(read(f)); while (m.find()) ids.add(m.group(1));
      }
    }
    StringBuilder sb = new StringBuilder("<resources>\n");
    // For example, @+id/toolbar found in two layouts yields one line, item type="id"
    // name="toolbar".
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    write(idsRes.resolve("values/aapt1_ids.xml"), sb.append("</resources>\n").toString());

    // ---- 3. framework resources newer than API 29
    Path ext = buildFrameworkExt(work);

    // ---- 4. aapt package
    Set<String> pkgs = new LinkedHashSet<>();
    // AARs without a manifest, or whose manifest has no package attribute, are skipped. The
    // LinkedHashSet collapses duplicate package names and keeps first-seen order.
    for (Path d : libDirs) { String p = manifestPackage(d.resolve("AndroidManifest.xml")); if (p != null) pkgs.add(p); }
    // the R package (the code's namespace) may differ from the manifest package (the application id)
    String appPkg = arg("appPackage", manifestPackage(manifest));
    // Removes both the R package and the manifest package, so no extra R class is requested under
    // either of the app's own names.
    pkgs.remove(appPkg); pkgs.remove(manifestPackage(manifest));
    Path apk = Paths.get(arg("apk"));
    Files.createDirectories(apk.getParent()); Files.createDirectories(gen);
    // -m creates package directories under -J, and -f overwrites outputs left by a previous run.
    // --auto-add-overlay lets a later -S directory add resources that earlier ones do not define.
    // The API-29 framework is given first, the extension apk second.
    List<String> cmd = new ArrayList<>(List.of(arg("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(),
        "-I", arg("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"), "-I", ext.toString(),
        "--custom-package", appPkg, "-J", gen.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
    if (!a.getOrDefault("minSdk", "").isEmpty()) { cmd.add("--min-sdk-version"); cmd.add(arg("minSdk")); }
    if (!a.getOrDefault("targetSdk", "").isEmpty()) { cmd.add("--target-sdk-version"); cmd.add(arg("targetSdk")); }
    for (Path r : appRes) { cmd.add("-S"); cmd.add(r.toString()); }
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    // The generated id declarations go in last, after app and library resources.
    cmd.add("-S"); cmd.add(idsRes.toString());
    for (Path as : appAssets) { cmd.add("-A"); cmd.add(as.toString()); }
    for (Path d : libDirs) if (Files.isDirectory(d.resolve("assets"))) { cmd.add("-A"); cmd.add(d.resolve("assets").toString()); }
    // rClasses=aapt: aapt --extra-packages writes the full R (all ~10k ids, with javadoc) for every package.
    // rClasses=rtxt (default): aapt writes only the app's R + R.txt; the R classes of the other packages are written
    // from R.txt by writeR (same ids, no javadoc): ~10x faster than aapt for ~90 packages.
    boolean viaAapt = arg("rClasses", "rtxt").equals("aapt");
    // The extra packages are joined with ':', for example androidx.core:androidx.appcompat.
    if (viaAapt && !pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Path aaptLog = work.resolve("aapt.log");
    long ta = System.currentTimeMillis();
    // stdout and stderr are merged into aapt.log, so the file keeps the whole output while the
    // console shows only a filtered part.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(aaptLog.toFile()).start();
    int rc = pr.waitFor();
    // Drops the ResourceType warnings and the framework package-not-found warnings from the
    // console only; aapt.log still holds them.
    List<String> out = Files.readAllLines(aaptLog).stream()
        .filter(l -> !l.startsWith("ResourceType W") && !l.startsWith("warning: Package not found for resource #0101"))
        .collect(Collectors.toList());
    // Prints at most 60 of the remaining lines.
    out.stream().limit(60).forEach(l -> log("aapt: " + l));
    // On failure, the message carries the full command line so the aapt call can be rerun by hand.
    if (rc != 0) throw new RuntimeException("aapt package failed (rc=" + rc + "), full log: " + aaptLog + "\ncommand: " + String.join(" ", cmd));
    log("aapt: resources -> " + apk + ", R.java for " + appPkg + (viaAapt ? " + " + pkgs.size() + " extra packages" : "")
        + " -> " + gen + " (aapt " + (System.currentTimeMillis() - ta) + " ms)");
    if (!viaAapt) {
      long tr = System.currentTimeMillis();
      // With no values map, each R.txt line is kept verbatim under its "type name" key. This map
      // is the source of every id value written below.
      Map<String, String> app = readRTxt(work.resolve("R.txt"), null);
      int n = 0;
      for (Path d : libDirs) {
        String p = manifestPackage(d.resolve("AndroidManifest.xml"));
        // libraryR=full (default): every id, like aapt --extra-packages and AGP's transitive library R classes;
        // libraryR=own: only the symbols of the AAR's R.txt (modern AARs list only their own resources there)
        boolean own = arg("libraryR", "full").equals("own");
        // Skips AARs with no package, AARs whose package is one of the app's two names, and, in
        // own mode, AARs that ship no R.txt.
        if (p == null || p.equals(appPkg) || p.equals(manifestPackage(manifest)) || (own && !Files.exists(d.resolve("R.txt")))) continue;
        // In own mode the AAR's R.txt supplies the symbol names and the app's R.txt supplies their
        // values, so a library symbol absent from the app's R.txt is left out.
        writeR(gen, p, own ? readRTxt(d.resolve("R.txt"), app) : app); n++;
      }
      log("R.java from R.txt for " + n + " packages in " + (System.currentTimeMillis() - tr) + " ms");
    }
    // Runs by default; compileR=false leaves only the R.java sources in gen.
    if (Boolean.parseBoolean(arg("compileR", "true"))) compileR(gen, classesDir);

    // ---- 5. Robolectric build-system API (read by org.robolectric.internal.DefaultManifestFactory)
    Path tc = Paths.get(arg("testConfig"));
    Files.createDirectories(tc.getParent());
    Properties p = new Properties();
    // Absolute paths, so the properties stay valid whatever working directory the tests run in.
    p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    p.setProperty("android_custom_package", appPkg);
    try (OutputStream o = Files.newOutputStream(tc)) { p.store(o, "generated by build-tools/AndroidRes.java"); }
    // Written only after every step above has finished, so a run that throws leaves the previous
    // stamp untouched.
    write(stamp, sig);
    log("done in " + (System.currentTimeMillis() - t0) + " ms");
  }

  /** javac the generated R.java files straight into classesDir, so kotlinc/javac read R as class files. */
  static void compileR(Path gen, Path classesDir) throws IOException {
    // Compiles every R.java under gen in one javac call: the app's R and all library R classes
    // alike.
    long t = System.currentTimeMillis();
    List<String> files;
    try (Stream<Path> w = Files.walk(gen)) { files = w.filter(p -> p.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList()); }
    javax.tools.JavaCompiler jc = javax.tools.ToolProvider.getSystemJavaCompiler();
    // --release 8 emits Java 8 class files. -implicit:none keeps javac from writing classes for
    // sources it only reads. -proc:none skips annotation processing.
    List<String> opts = new ArrayList<>(List.of("--release", "8", "-nowarn", "-proc:none", "-implicit:none", "-encoding", "UTF-8", "-d", classesDir.toString()));
    opts.addAll(files);
    // Null streams send javac's output to the console.
    int rc = jc.run(null, null, null, opts.toArray(new String[0]));
    if (rc != 0) throw new RuntimeException("javac of generated R classes failed");
    log("javac: " + files.size() + " R classes -> " + classesDir + " in " + (System.currentTimeMillis() - t) + " ms");
  }

  /** R.txt -> ordered map "type name" -> "int value" / "int[] {...}" line; values taken from 'values' when given */
  static Map<String, String> readRTxt(Path f, Map<String, String> values) throws IOException {
    // Insertion order follows R.txt. A repeated key keeps its first position but takes the later
    // line.
    Map<String, String> m = new LinkedHashMap<>();
    for (String l : Files.readAllLines(f)) {
      // A limit of 4 keeps an array value with spaces whole. For example, "int[] styleable Foo {
      // 0x7f040001, 0x7f040002 }" gives the key "styleable Foo" and x[3] "{ 0x7f040001, 0x7f040002
      // }".
      String[] x = l.trim().split("\\s+", 4);
      // Blank or short lines are ignored.
      if (x.length < 4) continue;
      String key = x[1] + " " + x[2];
      // With a values map, the stored line is the matching line from that map; a key not found
      // there yields null and the symbol is dropped.
      String line = values == null ? l.trim() : values.get(key);
      if (line != null) m.put(key, line);
    }
    return m;
  }
  /**
   * Writes one nested class per resource type, in alphabetical order, with fields in the map's
   * order. Each value is copied verbatim from the R.txt line, so "int id toolbar 0x7f0a0001"
   * becomes the int field toolbar = 0x7f0a0001 in class id.
   */
  static void writeR(Path gen, String pkg, Map<String, String> syms) throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    for (String l : syms.values()) {
      String[] x = l.split("\\s+", 4);   // int|int[]  type  name  value
      StringBuilder b = types.computeIfAbsent(x[1], k -> new StringBuilder());
      if (x[0].equals("int[]")) b.append("    public static final int[] ").append(x[2]).append(" = ").append(x[3]).append(";\n");
      else b.append("    public static final int ").append(x[2]).append(" = ").append(x[3]).append(";\n");
    }
    StringBuilder sb = new StringBuilder("/* generated by AndroidRes.java from R.txt */\npackage ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> e : types.entrySet())
      sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
    write(gen.resolve(pkg.replace('.', '/') + "/R.java"), sb.append("}\n").toString());
  }

  static String since(long t0) { return " [" + (System.currentTimeMillis() - t0) + " ms]"; }

  static List<String> split(String s) {
    // Runs of separators count as one and empty pieces are dropped, so "res, gen/res" yields two
    // entries.
    return Arrays.stream(s.split("[,:;\\s]+")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
  }
  /**
   * An empty file yields an empty list. Only entries ending in .aar are kept, so jars on the same
   * classpath line are ignored.
   */
  static List<Path> readClasspath(Path f) throws IOException {
    String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim();
    if (s.isEmpty()) return new ArrayList<>();
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList());
  }
  static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }
  /**
   * Creates missing parent directories and overwrites any existing file.
   */
  static void write(Path p, String s) throws IOException { Files.createDirectories(p.getParent()); Files.write(p, s.getBytes(StandardCharsets.UTF_8)); }
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse order visits children before their parents, so each directory is empty by the time
    // it is deleted.
    try (Stream<Path> w = Files.walk(d)) { for (Path p : (Iterable<Path>) w.sorted(Comparator.reverseOrder())::iterator) Files.delete(p); }
  }
  /**
   * Returns the first package="..." value found anywhere in the text, or null when the file or the
   * attribute is missing.
   */
  static String manifestPackage(Path m) throws IOException {
    if (!Files.exists(m)) return null;
    Matcher x = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(read(m));
    return x.find() ? x.group(1) : null;
  }

  /** Unzips an AAR into unpacked/<groupId-path-artifact-version>, and its jars' contents into classesDir. */
  static Path unpackAar(Path aar, Path unpacked, Path classesDir) throws IOException {
    // The directory name is the AAR file name without .aar.
    Path dir = unpacked.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
    // On a name clash, the name of the directory three levels above the AAR is prefixed:
    // .../x/core/1.0/core-1.0.aar gives x.core-1.0.
    if (Files.exists(dir)) dir = unpacked.resolve(aar.getParent().getParent().getParent().getFileName() + "." + dir.getFileName());
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory()) continue;
        String n = e.getName();
        // A jar entry is unpacked directly from the AAR stream into classesDir and then skipped,
        // so it is never copied into dir.
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) { unjar(z, classesDir); continue; }
        // Only resources, assets, the manifest and R.txt are copied to dir; every other entry is
        // skipped.
        if (!(n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) continue;
        Path t = dir.resolve(n).normalize();
        // An entry whose name normalizes outside dir, such as res/../../x, is skipped.
        if (!t.startsWith(dir)) continue;
        Files.createDirectories(t.getParent());
        // Copies up to the end of the current entry only. A later entry with the same name
        // replaces the earlier file.
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    return dir;
  }
  /**
   * Classes from AARs unpacked later overwrite classes at the same path from earlier AARs.
   */
  static void unjar(InputStream in, Path classesDir) throws IOException {
    // Closing this wrapper does nothing, so the inner stream cannot close the AAR stream that
    // unpackAar keeps reading after this returns.
    ZipInputStream j = new ZipInputStream(new FilterInputStream(in) { public void close() {} });
    for (ZipEntry e; (e = j.getNextEntry()) != null; ) {
      String n = e.getName();
      // Skips directories and everything under META-INF except service files and .kotlin_module
      // files.
      if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
      Path t = classesDir.resolve(n).normalize();
      // As in unpackAar, an entry whose path normalizes outside classesDir is skipped.
      if (!t.startsWith(classesDir)) continue;
      Files.createDirectories(t.getParent());
      Files.copy(j, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // ---- aapt2-only resource syntax -> aapt1
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Works in two passes. The first gathers every macro body from values folders of all libraries
   * into one shared map, where a later same-named macro replaces an earlier one. The second
   * rewrites each file. Returns the number of files written and the number of distinct macro
   * names.
   */
  static int[] fixResources(List<Path> resDirs) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls = new ArrayList<>();
    for (Path r : resDirs) try (Stream<Path> w = Files.walk(r)) { w.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
    // Matches any folder whose name starts with values, qualified ones such as values-v21
    // included.
    for (Path f : xmls) if (f.getParent().getFileName().toString().startsWith("values")) {
      Matcher m = MACRO.matcher(read(f)); while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    int changed = 0;
    for (Path f : xmls) {
      // o keeps the original text so that only changed files are written back.
      String s = read(f), o = s;
      if (f.getParent().getFileName().toString().startsWith("values")) s = fixValuesXml(s);
      // Up to five rounds, so macros that refer to macros are expanded too. If A's body is
      // @macro/B and B's is 12sp, round one gives @macro/B and round two gives 12sp. An undefined
      // name is put back unchanged.
      for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
        Matcher m = MACRO_REF.matcher(s); StringBuffer b = new StringBuffer();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        s = m.appendTail(b).toString();
      }
      // Untouched files are not rewritten, so their modification times are kept.
      if (!s.equals(o)) { Files.write(f, s.getBytes(StandardCharsets.UTF_8)); changed++; }
    }
    return new int[] {changed, macros.size()};
  }
  /**
   * Plain regex rewrites applied in order, without parsing the XML; each pattern matches only the
   * attribute order and spacing it spells out.
   */
  static String fixValuesXml(String s) {
    s = MACRO.matcher(s).replaceAll("");                                                  // <macro> (aapt2 only)
    s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");    // <id name=../> shorthand
    // For example, dimen name="x" holding 50%p becomes item name="x" type="dimen" holding 50%p.
    s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",          // fraction in <dimen>
        "<item name=\"$1\" type=\"dimen\">$2</item>");
    // format="..." on a framework attr inside <declare-styleable> ("Attribute android:x has already been defined")
    s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    // Same rewrite for the name-then-format attribute order, so format is dropped in either order.
    s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
    return s;
  }

  /** android-ext.apk: package "android" (id 0x01) holding, at their real ids, the public resources of
   *  android.R (android-all, API 35) that framework-res.apk (API 29) lacks. Used as 2nd -I for aapt. */
  static Path buildFrameworkExt(Path work) throws Exception {
    Path out = work.resolve("android-ext/android-ext.apk");
    Path androidAll = Paths.get(arg("androidAll"));
    // The existing apk is reused when it is newer than the android-all jar; otherwise it is
    // rebuilt.
    if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(androidAll)) > 0) return out;
    Set<String> fw = new HashSet<>();
    Process d = new ProcessBuilder(arg("aapt", "aapt"), "dump", "resources", arg("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"))
        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
    // From a spec line naming android:attr/foo, the group is android:attr/foo, the same form
    // checked below.
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ (android:[a-z]+/[^:]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(d.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) fw.add(m.group(1)); }
    }
    // Waits only after the output has been read to the end, so a full pipe cannot block the
    // process.
    d.waitFor();
    Map<String, String> tmpl = new LinkedHashMap<>();
    // Only the types in this map are read from android.R. Each gets a minimal placeholder
    // definition; no values are read from android-all.
    tmpl.put("attr", "<attr name=\"%s\"/>"); tmpl.put("color", "<color name=\"%s\">#ff000000</color>");
    tmpl.put("dimen", "<dimen name=\"%s\">0dp</dimen>"); tmpl.put("string", "<string name=\"%s\"></string>");
    tmpl.put("bool", "<bool name=\"%s\">false</bool>"); tmpl.put("integer", "<integer name=\"%s\">0</integer>");
    tmpl.put("id", "<item type=\"id\" name=\"%s\"/>"); tmpl.put("drawable", "<drawable name=\"%s\">#00000000</drawable>");
    tmpl.put("style", "<style name=\"%s\"/>"); tmpl.put("array", "<array name=\"%s\"/>");
    StringBuilder sb = new StringBuilder("<resources>\n");
    int n = 0;
    // With a null parent, the loader sees only the android-all jar and not this program's
    // classpath.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (String type : tmpl.keySet()) {
        Class<?> c;
        // Loads the class without initializing it; a type with no R class is skipped.
        try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
        // the type byte of the regular ids of this type (flagged/staged API resources live in other type ids: skipped)
        Map<Integer, Integer> typeIds = new HashMap<>();
        // Counts the fields per type byte, bits 16 to 23 of the id; for example, 0x01050003 has
        // type byte 0x05.
        for (java.lang.reflect.Field f : c.getFields()) if (f.getType() == int.class) typeIds.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
        // The most common byte wins; with no int fields the result is -1 and no field matches
        // below.
        int typeId = typeIds.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(-1);
        for (java.lang.reflect.Field f : c.getFields()) {
          if (f.getType() != int.class || ((f.getInt(null) >> 16) & 0xff) != typeId) continue;
          // Style field names hold '_' where resource names hold '.', so Theme_Material becomes
          // Theme.Material.
          String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
          // Resources that framework-res.apk already defines are left out.
          if (fw.contains("android:" + type + "/" + name)) continue;
          sb.append("  ").append(String.format(tmpl.get(type), name)).append('\n');
          // The id keeps its value from android-all, padded to eight hex digits.
          sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, f.getInt(null)));
          n++;
        }
      }
    }
    Path dir = out.getParent();
    // The directory is cleared before writing, so no resources from an older build remain.
    deleteTree(dir);
    write(dir.resolve("res/values/public.xml"), sb.append("</resources>\n").toString());
    write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    // -x builds the package as a non-application package; together with the package name android
    // in the manifest, this matches the 0x01 ids declared in public.xml.
    Process p = new ProcessBuilder(arg("aapt", "aapt"), "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", out.toString()).redirectErrorStream(true).redirectOutput(dir.resolve("aapt.log").toFile()).start();
    if (p.waitFor() != 0) throw new RuntimeException("building " + out + " failed, see " + dir.resolve("aapt.log"));
    log("android-ext.apk: " + n + " framework resources of API 30+ (ids from " + androidAll.getFileName() + ")");
    return out;
  }
}
