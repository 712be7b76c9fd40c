/*
 * Unpacks AAR dependencies into the class output directories, links the app's and the runtime
 * AARs' resources with aapt into one resource apk, writes an R class for each library package
 * using the ids aapt gave, and writes a test configuration file. The work runs in main in a fixed
 * order: unpack each AAR, rewrite each res tree with copyFixed, run aapt, read its symbol file,
 * call writeR per library, then write the properties. The static target is set once at the start
 * of main.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (JDK only, no Android SDK):
 * unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes),
 * links the app's and the AARs' resources with Debian's aapt, writes an R.java for each
 * library package with the ids aapt gave them, and writes Robolectric's test_config.properties.
 * Usage: java tools/AndroidResources.java <project dir> <target dir> <framework-res.apk>
 */
public class AndroidResources {
    static Path target;

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]).toAbsolutePath();
        // The target and framework paths come from the last two arguments, so with two arguments
        // args[0] is also the target, and root becomes its parent: "/p/target fw.apk" gives root
        // /p.
        target = Paths.get(args[args.length - 2]).toAbsolutePath();
        String framework = args[args.length - 1];
        if (args.length == 2) root = target.getParent();
        List<String> runtime = readList(target.resolve("aars-runtime.txt"));
        List<String> test = readList(target.resolve("aars-test.txt"));
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path work = Files.createDirectories(target.resolve("aars"));

        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libraries = new LinkedHashMap<>();
        // Only AARs in the test list are visited. Those also in the runtime list go into classes
        // and contribute resources; the rest go into test-classes only.
        for (String aar : test) {
            Path dir = work.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            // An existing extraction directory is reused as is, but the jars below are unpacked
            // again on every run.
            if (!Files.exists(dir)) unzip(Paths.get(aar), dir);
            Path out = runtime.contains(aar) ? classes : testClasses;
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) unzip(jar, out);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> s = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path j : s) unzip(j, out);
                }
            }
            // Test-only AARs stop here, so their resources are never linked and no R is written
            // for them.
            if (!runtime.contains(aar)) continue;
            Path res = dir.resolve("res");
            Path rtxt = dir.resolve("R.txt");
            // hasFiles keeps a res tree that holds only empty folders out of the aapt command.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path fixed = target.resolve("aar-res").resolve(dir.getFileName());
                copyFixed(res, fixed);
                resDirs.add(fixed);
            }
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                // This is keyed by manifest package, so a second AAR with the same package
                // replaces the earlier R.txt.
                libraries.put(manifestPackage(dir.resolve("AndroidManifest.xml")), rtxt);
            }
        }

        Path appRes = target.resolve("app-res");
        copyFixed(root.resolve("src/main/res"), appRes);
        Path gen = Files.createDirectories(target.resolve("generated-sources/r"));
        Path symbols = Files.createDirectories(target.resolve("r-symbols"));
        Path apk = target.resolve("res.apk");
        Path manifest = root.resolve("src/main/AndroidManifest.xml");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework,
                "-S", appRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = root.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before any library R or config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // Lines look like "int id name 0x7f..." or "int[] styleable Foo { 0x7f010001,
            // 0x7f010002 }". The limit of 4 keeps the spaced array value whole in f[3], and the
            // key is the type and name, e.g. "id name".
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            writeR(gen, lib.getKey(), lib.getValue(), ids);
        }

        // Placing the file under test-classes puts it on the test classpath as
        // com/android/tools/test_config.properties.
        Path config = Files.createDirectories(testClasses.resolve("com/android/tools")).resolve("test_config.properties");
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=com.quatevel.monster\n");
    }

    static List<String> readList(Path file) throws IOException {
        String text = Files.exists(file) ? Files.readString(file).trim() : "";
        // A missing or blank file yields an empty mutable list. Otherwise entries are split on the
        // platform path separator.
        return text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(File.pathSeparator)));
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path to = out.resolve(e.getName()).normalize();
                // Normalizing and then checking startsWith drops entries that would land outside
                // out. Signature files are skipped so one jar's signatures are not left in the
                // shared class directory.
                if (!to.startsWith(out) || e.getName().matches("META-INF/[^/]*\\.(MF|SF|RSA|DSA)")) continue;
                if (e.isDirectory()) { Files.createDirectories(to); continue; }
                Files.createDirectories(to.getParent());
                // Later archives overwrite same-named files from earlier ones.
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** Copies a res folder, rewriting the aapt2-only constructs that aapt v1 rejects. */
    static void copyFixed(Path from, Path to) throws IOException {
        // Clearing the destination first stops files deleted from the source from lingering.
        if (Files.exists(to)) deleteTree(to);
        // A missing source still yields an empty directory, so the -S path given to aapt exists.
        if (!Files.isDirectory(from)) { Files.createDirectories(to); return; }
        try (var s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path dest = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) { Files.createDirectories(dest); continue; }
                if (!f.toString().endsWith(".xml")) { Files.copy(f, dest); continue; }
                String text = Files.readString(f);
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
                    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // The format attribute is removed from android: attr declarations whether it
                    // comes before or after the name, so <attr name="android:textColor"
                    // format="color"/> becomes <attr name="android:textColor"/>.
                    text = text.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                            .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                } else {
                    // Outside values folders, every "@id/x" reference becomes "@+id/x", so aapt
                    // creates the id if no declaration defines it.
                    text = text.replaceAll("\"@id/", "\"@+id/");
                }
                Files.writeString(dest, text);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            // Reverse path order deletes children before their parents. Failed deletes are
            // ignored.
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    /** A library's R: the names of its R.txt with the values aapt gave them in the app's R.txt. */
    static void writeR(Path gen, String pkg, Path rtxt, Map<String, String> ids) throws IOException {
        // The TreeMap emits the nested type classes in alphabetical order.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String value = ids.get(f[1] + " " + f[2]);
            // Names that aapt did not assign in the app's symbols are left out of the library R.
            if (value == null) continue;
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(f[0].equals("int[]") ? "new int[]" : "").append(value).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        java.append("}\n");
        // Dots in the package become directories under the generated-sources root.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java.toString());
    }
}
