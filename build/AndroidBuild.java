/*
 * Runs the Android build steps from main in a fixed order. First it unpacks the AAR classes, or,
 * when the AAR lists are unchanged, deletes the stale compiled classes instead. Then it compiles
 * and links the resources with aapt2, writes the test config and makes the server certificate.
 * main sets the static base and target paths first, and every later step reads them, so no other
 * method works before main has run. Unpacking fills work/aar/NAME, which linkResources and
 * writeLibraryR read, and linking writes work/R.txt, from which writeLibraryR takes the linked
 * ids. External tools go through run, which stops the build on a nonzero exit.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources as
 * {@code java build/AndroidBuild.java <basedir>} (a single-file program, no compile step).
 * <ol>
 * <li>Unpacks the classes of every AAR (listed by dependency:build-classpath) into target/classes,
 *     and of the test-only AARs into target/test-classes.</li>
 * <li>Compiles and links src/main/res with every AAR's res (aapt2, against Debian's framework-res.apk),
 *     packs src/main/assets into the resource apk, writes R for cn.garvetro, the R packages the code
 *     imports and nobody ships, and one R per AAR package (from its R.txt, with the linked ids).</li>
 * <li>Writes com/android/tools/test_config.properties, through which Robolectric finds the resources.</li>
 * <li>Makes the server replacement's certificate (keytool) into target/stub-server: server.p12 (its key)
 *     and trust.p12 (what the JVM trusts), for every host that src/main/java and stubs/ name.</li>
 * </ol>
 */
public class AndroidBuild {
    /**
     * The app's own package: aapt2 writes its R directly, writeLibraryR skips it, and the test
     * config names it as the custom package.
     */
    static final String APP_PACKAGE = "cn.garvetro";
    /** R classes that the code imports and no library ships; aapt2 writes them with the app's ids. */
    static final String EXTRA_PACKAGES =
            "cn.garvira.top:cn.zalretro.adsuyi.adapter.gromore:cn.zalretro.adsuyi.adapter.kuaishou"
            + ":testdemo.com.baselib:com.belrivel.control";
    /** R classes that are given as source and keep their numbers (pinned in build/stable-ids.txt). */
    static final Set<String> GIVEN_R = Set.of("com.belrivel.adsdk", "com.dalletia.olduserandcompliance",
            "com.dalletia.android.manage.notify", "top.dalletia.lottery");
    /**
     * Given to aapt2 link with -I, so framework resources and android: attributes resolve against
     * it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Finds an API qualifier in a res folder name: "values-v31" yields 31 and the folder is
     * dropped, while "values-v21" yields 21 and is kept. The trailing "-" or end of name makes the
     * whole number match.
     */
    static final Pattern HIGH_API = Pattern.compile("-v(\\d+)(-|$)");

    /**
     * Set once at the start of main and read by every other method.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Without an argument the current directory is the base, and normalizing keeps "." parts
        // out of later resolve results.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        List<Path> mainAars = readClasspath(target.resolve("aars-main.txt"));
        List<Path> testAars = readClasspath(target.resolve("aars-test.txt"));
        // An AAR on both lists is unpacked only into target/classes.
        testAars.removeAll(mainAars);

        Path work = target.resolve("android");
        // List.toString gives "[a, b]", and replacing ", " puts one AAR per line. Any change to
        // either list, or to the leading word, changes the stamp and forces a fresh unpack.
        String stamp = ("jetified\n" + mainAars + "\n" + testAars).replace(", ", "\n");
        Path stampFile = work.resolve("aars.stamp");
        // A fresh unpack happens when there is no stamp, when the stamp differs, or when the
        // record of unpacked class files is missing.
        boolean fresh = !Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp)
                || !Files.exists(work.resolve("aar-classes.txt"));
        if (fresh) {
            // Clearing work also drops the cached flat resource archives, so nothing from a
            // removed AAR survives.
            delete(work);
            delete(target.resolve("classes"));
            for (Path aar : mainAars) unpackAar(aar, target.resolve("classes"), work);
            for (Path aar : testAars) unpackAar(aar, target.resolve("test-classes"), null);
            // Records every file the AARs put into target/classes, relative to it, so a later run
            // can tell these files apart from compiler output.
            Files.write(work.resolve("aar-classes.txt"), listFiles(target.resolve("classes")));
            Files.writeString(stampFile, stamp);
        } else {
            // what an earlier compile left in target/classes goes, so that no class of a removed source stays
            Set<String> keep = new HashSet<>(Files.readAllLines(work.resolve("aar-classes.txt")));
            for (String f : listFiles(target.resolve("classes"))) {
                if (!keep.contains(f)) Files.delete(target.resolve("classes").resolve(f));
            }
        }
        // Runs on every build, fresh or not, and reads work/aar from whichever run unpacked the
        // AARs.
        linkResources(mainAars, work);
        writeTestConfig(work);
        makeServerCertificate();
    }

    // ---- AARs ----

    static List<String> listFiles(Path dir) throws IOException {
        // A missing directory gives an empty list rather than an error, so a first build with no
        // target/classes still works.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.walk(dir)) {
            // Paths are relative to dir, so a later run can resolve the same strings against
            // target/classes again.
            return s.filter(Files::isRegularFile).map(f -> dir.relativize(f).toString()).collect(Collectors.toList());
        }
    }

    static List<Path> readClasspath(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // The file holds one class-path line joined by the platform's path separator (":" on
        // Unix). A missing file means no AARs, and blank pieces such as a trailing separator are
        // skipped.
        for (String p : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) out.add(Paths.get(p));
        }
        return out;
    }

    static String aarName(Path aar) {
        // Only a final ".aar" is stripped, so "foo-1.0.aar" gives "foo-1.0". This name keys both
        // work/aar/NAME and work/flat/NAME.zip.
        return aar.getFileName().toString().replaceAll("\\.aar$", "");
    }

    /** Classes (classes.jar, libs/*.jar) to classesDir; res, R.txt and the package to work/aar/NAME. */
    static void unpackAar(Path aar, Path classesDir, Path work) throws IOException {
        // A null work means classes only: test AARs pass null, so their res, R.txt and manifest
        // are never extracted.
        Path dir = work == null ? null : work.resolve("aar").resolve(aarName(aar));
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and every jar under libs/ unpack into the same class directory, and
                // a later jar's entry replaces an earlier one with the same path.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unpackJar(in, classesDir);
                    }
                } else if (dir != null && n.startsWith("res/")) {
                    // The second path element is the folder, e.g. "values-v31" for
                    // "res/values-v31/values.xml".
                    String folder = n.split("/")[1];
                    Matcher m = HIGH_API.matcher(folder);
                    // the framework that aapt2 links against is API 29
                    if (m.find() && Integer.parseInt(m.group(1)) >= 30) continue;
                    Path dest = dir.resolve(n);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        byte[] data = in.readAllBytes();
                        // Every res XML goes through the replacement, not only values files; a
                        // file without that attribute is written unchanged.
                        if (n.endsWith(".xml")) {
                            // android:lStar is newer than API 29: keep the styleable entry as a local attr
                            data = new String(data, StandardCharsets.UTF_8)
                                    .replace("<attr name=\"android:lStar\"/>",
                                            "<attr name=\"android_lStar\" format=\"float\"/>")
                                    .getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(dest, data);
                    }
                } else if (dir != null && (n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    // R.txt and the manifest sit at the AAR's top level, so the folder is created
                    // here in case no res entry has made it yet.
                    Files.createDirectories(dir);
                    try (InputStream in = zip.getInputStream(e)) {
                        // writeLibraryR later reads the manifest's package attribute and this
                        // R.txt.
                        Files.copy(in, dir.resolve(n), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static void unpackJar(InputStream jar, Path classesDir) throws IOException {
        // zin is left open, because closing it would close the entry stream that the caller's try
        // block owns.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Directories, module-info.class and the META-INF signature and manifest files are
            // skipped. Since && binds tighter than ||, other META-INF files are still copied.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/")
                    && (n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA") || n.endsWith("MANIFEST.MF"))) {
                continue;
            }
            Path dest = classesDir.resolve(n);
            Files.createDirectories(dest.getParent());
            if (n.endsWith(".class")) {
                // Class files are rewritten before they are stored, and Files.write replaces any
                // existing file.
                Files.write(dest, jetify(zin.readAllBytes()));
            } else {
                Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Support-library names that served AARs built before androidx (refresh-layout-kernel) still use. */
    static final String[][] JETIFY = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the support-library names in a class file's constant pool to their androidx names. */
    static byte[] jetify(byte[] bytes) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this is a plain byte search. A class without
        // the prefix comes back as the same array, untouched.
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) return bytes;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        // The first eight bytes (magic number and version) are copied as they are.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the number of slots, and slots are numbered from 1, so the
        // loop runs from 1 to below count.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // readUTF and writeUTF use the same modified UTF-8 with a two-byte length as
                    // class-file strings, so the rewritten entry carries its new length.
                    String utf = in.readUTF();
                    // Order matters. "android/support/v4/view/ViewPager$OnPageChangeListener"
                    // meets the ViewPager entry first and becomes
                    // "androidx/viewpager/widget/ViewPager$OnPageChangeListener", whereas the
                    // general "v4/view/" entry would send it to androidx/core/view. No replacement
                    // contains "android/support/", so later entries never match earlier output.
                    for (String[] m : JETIFY) utf = utf.replace(m[0], m[1]);
                    out.writeUTF(utf);
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // An eight-byte entry occupies two slots, so the index skips the next one.
                    i++;
                    break;
                // Four bytes of values or index pairs, copied unchanged.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 15:
                    // A kind byte followed by a two-byte index.
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    // Entries holding a single two-byte index.
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    // An unknown tag leaves the entry's length unknown, so the build stops rather
                    // than guess where the next entry starts.
                    throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to entries by index, not by byte offset, so the longer
        // strings do not disturb it and the rest is copied byte for byte.
        in.transferTo(out);
        return buf.toByteArray();
    }

    // ---- resources ----

    static void linkResources(List<Path> aars, Path work) throws Exception {
        Path flat = work.resolve("flat");
        Files.createDirectories(flat);
        List<String> overlays = new ArrayList<>();
        // lowest priority first: the deepest dependencies come last in the class path
        List<Path> order = new ArrayList<>(aars);
        Collections.reverse(order);
        for (Path aar : order) {
            Path res = work.resolve("aar").resolve(aarName(aar)).resolve("res");
            // An AAR with no res folder adds no overlay.
            if (!Files.isDirectory(res)) continue;
            Path out = flat.resolve(aarName(aar) + ".zip");
            // AAR archives are compiled once and then reused; since work is wiped whenever the AAR
            // set changes, no archive outlives its AAR.
            if (!Files.exists(out)) run("aapt2", "compile", "--dir", res.toString(), "-o", out.toString());
            overlays.add(out.toString());
        }
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            Path out = flat.resolve("app.zip");
            // The app's resources are compiled again on every run, after the old archive is
            // removed.
            Files.deleteIfExists(out);
            run("aapt2", "compile", "--dir", appRes.toString(), "-o", out.toString());
            // Added last, so the app's resources override any AAR resource with the same name.
            overlays.add(out.toString());
        }

        Path gen = target.resolve("generated-sources/r");
        // Cleared on each run, so the R class of a package that is gone does not stay behind.
        delete(gen);
        Files.createDirectories(gen);
        Path symbols = work.resolve("R.txt");
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors",
                "--java", gen.toString(), "--extra-packages", EXTRA_PACKAGES,
                "--output-text-symbols", symbols.toString(),
                "-o", target.resolve("resources.apk").toString()));
        Path stableIds = base.resolve("build/stable-ids.txt");
        // Pinned ids are optional; when the file exists, the given R classes keep the numbers
        // recorded there.
        if (Files.exists(stableIds)) cmd.addAll(List.of("--stable-ids", stableIds.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (String o : overlays) cmd.addAll(List.of("-R", o));
        run(cmd.toArray(new String[0]));

        // Must follow the link, because it reads the symbols file the link has just written.
        writeLibraryR(aars, work, symbols, gen);
    }

    /** One R per AAR package, with the symbols of the AAR's R.txt and the ids of the linked table. */
    static void writeLibraryR(List<Path> aars, Path work, Path symbols, Path gen) throws IOException {
        Map<String, String> linked = new HashMap<>();
        for (String line : Files.readAllLines(symbols)) {
            String[] p = line.split(" ", 4);
            // Indexes the linked symbols by "type name": the line "int id title 0x7f0a0012"
            // becomes key "id title" with value "int 0x7f0a0012". The split limit of 4 keeps a
            // styleable array's "{ 0x..., 0x... }" in one piece.
            if (p.length == 4) linked.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        // package -> type -> name -> "int" or "int[]"
        Map<String, TreeMap<String, TreeMap<String, String>>> packages = new TreeMap<>();
        Pattern pkgAttr = Pattern.compile("package=\"([^\"]+)\"");
        for (Path aar : aars) {
            Path dir = work.resolve("aar").resolve(aarName(aar));
            Path rtxt = dir.resolve("R.txt");
            if (!Files.exists(rtxt)) continue;
            Matcher m = pkgAttr.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // The first package attribute in the manifest names the R package, and a manifest
            // without one skips the AAR.
            if (!m.find()) continue;
            String pkg = m.group(1);
            // Packages that aapt2 already wrote, or that are given as source, get no second R, so
            // no class is defined twice.
            if (pkg.equals(APP_PACKAGE) || GIVEN_R.contains(pkg) || EXTRA_PACKAGES.contains(pkg)) continue;
            // AARs that share a package merge into one R, and the sorted maps give identical
            // output for identical input.
            TreeMap<String, TreeMap<String, String>> types = packages.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                // Only the kind (int or int[]) is kept from the AAR's own R.txt; the numbers come
                // from the linked table below.
                if (p.length == 4) types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0]);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : packages.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> n : t.getValue().entrySet()) {
                    String v = linked.get(t.getKey() + " " + n.getKey());
                    // The linked value drops its kind, so "int 0x7f0a0012" gives "0x7f0a0012". A
                    // symbol the link did not produce gets 0, or "{ }" for int[], so the class
                    // still compiles.
                    String value = v != null ? v.substring(v.indexOf(' ') + 1) : n.getValue().equals("int") ? "0" : "{ }";
                    sb.append("    public static final ").append(n.getValue()).append(' ').append(n.getKey())
                            .append(" = ").append(value).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            // One R.java per package under the generated tree, e.g. gen/com/example/lib/R.java.
            Path file = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb);
        }
    }

    static void writeTestConfig(Path work) throws IOException {
        // Written under test-classes, so the file is on the test class path under this resource
        // name.
        Path file = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(file.getParent());
        Files.writeString(file,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.apk") + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---- the server replacement's certificate ----

    static final Pattern URL_HOST = Pattern.compile("https?://([a-zA-Z0-9._-]+)");
    static final Pattern IPV4 = Pattern.compile("\\d+\\.\\d+\\.\\d+\\.\\d+");
    static final Pattern DNS_NAME = Pattern.compile("[a-z0-9]([a-z0-9-]*[a-z0-9])?(\\.[a-z0-9]([a-z0-9-]*[a-z0-9])?)*");

    /** A self-signed certificate naming every host the sources and stubs/ call; made again when that list changes. */
    static void makeServerCertificate() throws Exception {
        // The sorted set removes duplicates and fixes the order, so the SAN string, and with it
        // the stamp, changes only when the host set does.
        Set<String> hosts = new TreeSet<>();
        for (String dir : List.of("src/main/java", "stubs")) {
            Path root = base.resolve(dir);
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    // ISO-8859-1 decodes any byte sequence, so binary files under these roots
                    // cannot make the scan fail.
                    Matcher m = URL_HOST.matcher(new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1));
                    while (m.find()) {
                        // Lowercased, with trailing dots and hyphens cut: "Api.Example.COM."
                        // becomes "api.example.com".
                        String h = m.group(1).toLowerCase(Locale.ROOT).replaceAll("[.-]+$", "");
                        // Names with underscores or empty labels fail the pattern and are left
                        // out; dotted IPv4 numbers pass it.
                        if (DNS_NAME.matcher(h).matches()) hosts.add(h);
                    }
                }
            }
        }
        hosts.add("localhost");
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : hosts) san.append(IPV4.matcher(h).matches() ? "ip:" : "dns:").append(h).append(',');
        san.append("ip:127.0.0.1");
        Path dir = target.resolve("stub-server");
        Path stamp = dir.resolve("hosts.txt");
        // The files are kept when trust.p12 exists and the recorded SAN string matches, so the
        // trust store only changes with the host set.
        if (Files.exists(dir.resolve("trust.p12")) && Files.exists(stamp) && Files.readString(stamp).equals(san.toString())) return;
        delete(dir);
        Files.createDirectories(dir);
        // Uses the keytool of the running JVM, so none is needed on PATH.
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        String pass = "changeit";
        // The three calls depend on each other in order: the key pair goes into server.p12, its
        // certificate is exported to stub.cer, and that file is imported into trust.p12.
        run(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stub server", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", dir.resolve("server.p12").toString(), "-storepass", pass, "-keypass", pass);
        run(keytool, "-exportcert", "-alias", "stub", "-keystore", dir.resolve("server.p12").toString(),
                "-storepass", pass, "-file", dir.resolve("stub.cer").toString());
        run(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", dir.resolve("stub.cer").toString(),
                "-storetype", "PKCS12", "-keystore", dir.resolve("trust.p12").toString(), "-storepass", pass);
        // Written last, so if a keytool step fails no stamp is left and the next build makes the
        // files again.
        Files.writeString(stamp, san.toString());
    }

    // ---- helpers ----

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Stderr is merged into stdout and read to the end before waiting, so a tool with a lot of
        // output cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            // Output is shown only when the tool fails.
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd).substring(0, 200));
        }
    }

    static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        // Files are deleted as they are visited and each directory after its contents, which
        // removes the tree bottom-up; a missing path is a no-op.
        Files.walkFileTree(dir, new SimpleFileVisitor<>() {
            @Override
            public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
                Files.delete(f);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException {
                Files.delete(d);
                return FileVisitResult.CONTINUE;
            }
        });
    }
}
