// Single-file Java program (`java Compile.java key=value ...`), run by exec-maven-plugin in the compile and
// test-compile phases. The build takes the app's files in as they compile: it compiles every .kt/.java under
// the source roots less the paths in the exclude list (one path a line, a folder ends with '/', '#' comments).
//  1. kotlinc (the embeddable compiler, with kotlin-android-extensions) over the .kt files, the .java files given
//     to it for reference, into kotlinOut (not classesDir: build-recipe NOTES 4.7), then copied into classesDir
//  2. javac over the .java files into classesDir
// It does nothing when the files, their sizes and times and the exclude list are as at its last success (a stamp
// in classesDir).
// quick=a,b (-Dpie.quick=..., for local work only) compiles just those files against the classes already built.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Compile {
  static Map<String, String> a = new HashMap<>();
  static String arg(String k) { String v = a.get(k); if (v == null) throw new IllegalArgumentException("missing " + k + "="); return v; }
  static void log(String s) { System.out.println("[compile] " + s); }

  public static void main(String[] args) throws Exception {
    for (int n = 0; n < args.length; n++) {
      if (args[n].equals("-classpath")) { a.put("classpath", args[++n]); continue; }   // exec-maven-plugin's <classpath/>
      int i = args[n].indexOf('='); a.put(args[n].substring(0, i), args[n].substring(i + 1));
    }
    Path base = Paths.get(arg("baseDir"));
    Set<String> excluded = new HashSet<>();
    Path excludeFile = a.containsKey("exclude") ? Paths.get(arg("exclude")) : null;
    if (excludeFile != null && Files.exists(excludeFile))
      for (String l : Files.readAllLines(excludeFile)) { l = l.trim(); if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l); }
    List<String> kt = new ArrayList<>(), java = new ArrayList<>();
    for (String root : arg("roots").split(",")) {
      Path r = base.resolve(root.trim());
      if (!Files.isDirectory(r)) continue;
      try (Stream<Path> w = Files.walk(r)) {
        for (Path p : (Iterable<Path>) w.filter(Files::isRegularFile).sorted()::iterator) {
          String rel = base.relativize(p).toString().replace(File.separatorChar, '/');
          if (isExcluded(rel, excluded)) continue;
          if (rel.endsWith(".kt")) kt.add(p.toString()); else if (rel.endsWith(".java")) java.add(p.toString());
        }
      }
    }
    Path classes = Paths.get(arg("classesDir"));
    String cp = arg("classpath");
    Path work = Paths.get(arg("workDir"));
    Files.createDirectories(work);
    String quick = a.getOrDefault("quick", "").trim();
    StringBuilder st = new StringBuilder().append(excluded);
    for (String f : kt) st.append(f).append(new File(f).length()).append(new File(f).lastModified());
    for (String f : java) st.append(f).append(new File(f).length()).append(new File(f).lastModified());
    // the resource ids the classes hold inlined: when aapt gives them other values, everything compiles again
    if (a.containsKey("rTxt") && Files.exists(Paths.get(arg("rTxt")))) st.append(Files.readString(Paths.get(arg("rTxt"))).hashCode());
    Path stamp = classes.resolve(".compile-stamp");   // goes with the classes when they are deleted
    String stampNow = Integer.toHexString(st.toString().hashCode()) + " " + (kt.size() + java.size());
    if (quick.isEmpty() && Files.exists(stamp) && Files.readString(stamp).equals(stampNow)) {
      log("up to date"); return;
    }
    Files.deleteIfExists(stamp);
    if (!quick.isEmpty()) {
      kt.clear(); java.clear();
      for (String q : quick.split(",")) { String f = base.resolve(q.trim()).toString(); (f.endsWith(".kt") ? kt : java).add(f); }
      cp = classes + File.pathSeparator + cp;
    }
    log(kt.size() + " Kotlin and " + java.size() + " Java files (" + excluded.size() + " exclude lines)");
    if (!kt.isEmpty()) {
      Path kOut = Paths.get(arg("kotlinOut"));
      deleteTree(kOut);
      List<String> k = new ArrayList<>(List.of("-no-stdlib", "-no-reflect", "-jvm-target", "1.8", "-Xskip-metadata-version-check",
          "-Xnullability-annotations=@android.annotation:warn", "-nowarn",
          "-Xplugin=" + arg("kotlinPlugin"),
          "-P", "plugin:org.jetbrains.kotlin.android:package=" + arg("package"),
          "-P", "plugin:org.jetbrains.kotlin.android:variant=main;" + arg("res"),
          "-P", "plugin:org.jetbrains.kotlin.android:experimental=true",
          "-P", "plugin:org.jetbrains.kotlin.android:defaultCacheImplementation=hashMap",
          "-module-name", arg("module"), "-d", kOut.toString(), "-classpath", cp));
      if (a.containsKey("friendPaths")) k.add("-Xfriend-paths=" + arg("friendPaths"));
      k.addAll(kt); k.addAll(java);
      Path argfile = work.resolve("kotlinc.args");
      Files.write(argfile, k.stream().map(Compile::quote).collect(Collectors.toList()));
      List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
          "-Xmx" + a.getOrDefault("kotlinXmx", "6g"), "-Xss8m", "-cp", arg("kotlinLib") + File.separator + "*",
          "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argfile));
      long t = System.currentTimeMillis();
      int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
      if (rc != 0) throw new RuntimeException("kotlinc failed (rc=" + rc + ")");
      log("kotlinc: " + kt.size() + " files in " + (System.currentTimeMillis() - t) + " ms");
      if (!quick.isEmpty()) try (Stream<Path> w = Files.walk(kOut)) {   // keep the full build's module file
        for (Path m : (Iterable<Path>) w.filter(p -> p.toString().endsWith(".kotlin_module"))::iterator) Files.delete(m);
      }
      copyTree(kOut, classes);
    }
    if (!java.isEmpty()) {
      List<String> j = new ArrayList<>(List.of("--release", "11", "-nowarn", "-proc:none", "-encoding", "UTF-8",
          "-Xmaxerrs", "100000", "-d", classes.toString(), "-classpath", classes + File.pathSeparator + cp));
      j.addAll(java);
      Path argfile = work.resolve("javac.args");
      Files.write(argfile, j.stream().map(Compile::quote).collect(Collectors.toList()));
      long t = System.currentTimeMillis();
      int rc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, "@" + argfile);
      if (rc != 0) throw new RuntimeException("javac failed (rc=" + rc + ")");
      log("javac: " + java.size() + " files in " + (System.currentTimeMillis() - t) + " ms");
    }
    if (quick.isEmpty()) Files.writeString(stamp, stampNow);
  }

  static boolean isExcluded(String rel, Set<String> excluded) {
    if (excluded.contains(rel)) return true;
    for (int i = rel.indexOf('/'); i >= 0; i = rel.indexOf('/', i + 1)) if (excluded.contains(rel.substring(0, i + 1))) return true;
    return false;
  }
  static String quote(String s) { return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> w = Files.walk(from)) {
      for (Path p : (Iterable<Path>) w.filter(Files::isRegularFile)::iterator) {
        Path t = to.resolve(from.relativize(p).toString());
        Files.createDirectories(t.getParent());
        Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> w = Files.walk(d)) { for (Path p : (Iterable<Path>) w.sorted(Comparator.reverseOrder())::iterator) Files.delete(p); }
  }
}
