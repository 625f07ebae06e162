/*
 * The Android resource step of the Maven build, run by exec-maven-plugin in generate-sources as a
 * single-file Java program (java build/AndroidResources.java ...), so it needs nothing but the JDK
 * and Debian's aapt (v1).
 *
 *  1. explodes the AARs that maven-dependency-plugin copied to <build>/aar-files/{main,test}/ into
 *     <build>/aar/{main,test}/<name>/ and unpacks their classes.jar (and libs/*.jar) into
 *     <build>/classes (main) or <build>/test-classes (test): Maven puts no AAR on a class path.
 *  2. rewrites the exploded res/ of the main AARs so that aapt v1 (2019, API 29) accepts what
 *     aapt2-era AARs contain (see Sanitizer below); ~/.m2 is never touched.
 *  3. one aapt v1 run: app res/ first (it wins), then every AAR's res/, linked against
 *     framework-res.apk: R.java for the app package (-J), R.txt (--output-text-symbols) and the
 *     resources APK (-F) that Robolectric loads in binary-resources mode.
 *  4. an R.java for every library package that has an R.txt: only the symbols of that R.txt, with
 *     the app's final ids (AAR classes.jar files ship no R classes).
 *  5. <test-classes>/com/android/tools/test_config.properties for Robolectric.
 *  0. before all that: copies src/main/java into <build>/generated-sources/app without the files
 *     that pom.xml's app.excluded list keeps out of the build, and jetifies the AARs named in
 *     JETIFY (built against the old support library) with build/Jetify.java.
 *
 * usage: java AndroidResources.java BASEDIR BUILD_DIR CLASSES_DIR TEST_CLASSES_DIR AAPT FRAMEWORK_RES FRAMEWORK_API EXCLUDED JETIFY RPACKAGES
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    static Path base, build, classes, testClasses;
    static String aapt;
    static Path frameworkRes;
    static int frameworkApi;

    public static void main(String[] a) throws Exception {
        if (a.length != 10) {
            System.err.println("usage: AndroidResources BASEDIR BUILD_DIR CLASSES_DIR TEST_CLASSES_DIR AAPT FRAMEWORK_RES FRAMEWORK_API EXCLUDED JETIFY RPACKAGES");
            System.exit(2);
        }
        base = Paths.get(a[0]).toAbsolutePath();
        build = Paths.get(a[1]).toAbsolutePath();
        classes = Paths.get(a[2]).toAbsolutePath();
        testClasses = Paths.get(a[3]).toAbsolutePath();
        aapt = a[4];
        frameworkRes = Paths.get(a[5]);
        frameworkApi = Integer.parseInt(a[6]);
        if (!Files.isRegularFile(frameworkRes)) fail(frameworkRes + " is missing: apt-get install android-framework-res");
        copySources(new HashSet<>(Arrays.asList(a[7].trim().split("\\s+"))));
        jetify(List.of(a[8].split(",")));

        List<Path> mainAars = explode("main", classes);
        explode("test", testClasses);

        Set<String> publicAttrs = frameworkPublic("attr");
        Sanitizer sanitizer = new Sanitizer(publicAttrs, frameworkApi);
        for (Path aar : mainAars) {
            if (Files.isDirectory(aar.resolve("res"))) sanitizer.sanitize(aar.resolve("res"));
        }
        if (!sanitizer.log.isEmpty()) {
            Path report = build.resolve("aar/sanitized.txt");
            Files.write(report, sanitizer.log);
            System.out.println("[android-resources] rewrote AAR resources for aapt v1 / API " + frameworkApi
                    + ": " + sanitizer.log.size() + " changes, see " + base.relativize(report));
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path gen = build.resolve("generated-sources/aapt");
        Path symbols = build.resolve("aapt-symbols");
        Path apk = build.resolve("robolectric/resources.ap_");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        Files.createDirectories(apk.getParent());

        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path aar : mainAars) {
            if (Files.isDirectory(aar.resolve("res"))) { cmd.add("-S"); cmd.add(aar.resolve("res").toString()); }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
        run(cmd);

        // library R classes
        Map<String, String[]> appSymbols = readRTxt(symbols.resolve("R.txt"));
        Map<String, List<Path>> rTxtByPackage = new TreeMap<>();
        for (Path aar : mainAars) {
            Path rTxt = aar.resolve("R.txt"), libManifest = aar.resolve("AndroidManifest.xml");
            if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0 && Files.isRegularFile(libManifest)) {
                String pkg = packageOf(libManifest);
                if (pkg != null) rTxtByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
            }
        }
        String appPackage = packageOf(manifest);
        for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
            if (e.getKey().equals(appPackage)) continue;
            writeLibraryR(e.getKey(), e.getValue(), appSymbols, gen);
        }
        writeModuleR(appPackage, List.of(a[9].split(",")), gen);

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    // ---- 0. sources and jetifier ----------------------------------------------------------------

    static void copySources(Set<String> excluded) throws IOException {
        Path from = base.resolve("src/main/java"), to = build.resolve("generated-sources/app");
        deleteTree(to);
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path out = to.resolve(rel);
                Files.createDirectories(out.getParent());
                Files.copy(f, out);
            }
        }
    }

    static void jetify(List<String> prefixes) throws IOException, InterruptedException {
        Path dir = build.resolve("aar-files/main"), done = build.resolve("aar-files/jetified");
        if (!Files.isDirectory(dir)) return;
        Files.createDirectories(done);
        List<Path> files;
        try (Stream<Path> s = Files.list(dir)) {
            files = s.filter(p -> prefixes.stream().anyMatch(x -> !x.isEmpty() && p.getFileName().toString().contains(x)))
                    .collect(Collectors.toList());
        }
        for (Path f : files) {
            Path out = done.resolve(f.getFileName());
            if (!Files.exists(out)) {
                run(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                        build.resolve("jetifier") + File.separator + "*", base.resolve("build/Jetify.java").toString(),
                        f.toString(), out.toString()));
            }
            Files.copy(out, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- 1. AARs -------------------------------------------------------------------------------

    static List<Path> explode(String scope, Path classesOut) throws IOException {
        Path from = build.resolve("aar-files").resolve(scope), to = build.resolve("aar").resolve(scope);
        deleteTree(to);
        List<Path> result = new ArrayList<>();
        if (!Files.isDirectory(from)) return result;
        List<Path> files;
        try (Stream<Path> s = Files.list(from)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classesOut);
        for (Path aarFile : files) {
            String name = aarFile.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = to.resolve(name);
            result.add(dir);
            try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aarFile)))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory() || n.contains("..")) continue;
                    boolean jar = n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"));
                    if (jar) {
                        unzipInto(new NonClosing(zin), classesOut);
                    } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return result;
    }

    static void unzipInto(InputStream jar, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(jar)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.contains("..") || n.endsWith("module-info.class")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.equals("META-INF/MANIFEST.MF")) continue;
                Path out = dest.resolve(n);
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static final class NonClosing extends FilterInputStream {
        NonClosing(InputStream in) { super(in); }
        @Override public void close() {}
    }

    // ---- 2. aapt v1 compatibility rewrites -----------------------------------------------------

    static final class Sanitizer {
        static final Pattern VERSIONED_DIR = Pattern.compile(".*-v(\\d+)(-.*)?");
        static final Pattern MACRO_DEF = Pattern.compile("[ \\t]*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>[ \\t]*\\R?", Pattern.DOTALL);
        static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
        static final Pattern FRAMEWORK_ATTR_FORMAT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")");
        static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
        static final Pattern STYLEABLE_FRAMEWORK_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
        static final String ANY_FORMAT = "reference|string|color|dimension|boolean|integer|float|fraction";

        final Set<String> publicAttrs;
        final int api;
        final List<String> log = new ArrayList<>();

        Sanitizer(Set<String> publicAttrs, int api) { this.publicAttrs = publicAttrs; this.api = api; }

        void sanitize(Path res) throws IOException {
            String lib = res.getParent().getFileName().toString();
            // (a) qualifiers newer than the framework aapt links against: cannot compile, and only
            //     a device newer than that would select them
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path d : dirs.collect(Collectors.toList())) {
                    Matcher m = VERSIONED_DIR.matcher(d.getFileName().toString());
                    if (m.matches() && Integer.parseInt(m.group(1)) > api) {
                        deleteTree(d);
                        log.add(lib + ": dropped res/" + d.getFileName() + " (API > " + api + ")");
                    }
                }
            }
            List<Path> xml;
            try (Stream<Path> s = Files.walk(res)) {
                xml = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
            }
            // (b) aapt2 <macro>: collect, then inline every @macro/ reference
            Map<String, String> macros = new HashMap<>();
            for (Path f : xml) {
                if (!isValues(f)) continue;
                Matcher m = MACRO_DEF.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            for (Path f : xml) {
                String o = read(f);
                Rewrite r = new Rewrite(o);
                if (!macros.isEmpty()) {
                    r.apply("macro", t -> {
                        t = MACRO_DEF.matcher(t).replaceAll("");
                        for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                            t = MACRO_REF.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(
                                    macros.getOrDefault(mr.group(1), mr.group())));
                        }
                        return t;
                    });
                }
                if (isValues(f)) {
                    // (c) <id name="x"/> is aapt2 syntax
                    r.apply("<id>", t -> ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>"));
                    // (d) a format on a framework attr: aapt v1 calls it a redefinition
                    r.apply("format-on-android-attr", t -> FRAMEWORK_ATTR_FORMAT.matcher(t).replaceAll(m ->
                            "<attr name=\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "\""));
                    // (e) a fraction in <dimen>: aapt v1 wants <item type="dimen">
                    r.apply("percent-dimen", t -> PERCENT_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>"));
                    // (g) styleable entry for a framework attr newer than the framework: a local attr
                    //     android_x gives the same R.styleable field name (Foo_android_x), so the
                    //     library's code still links; the framework attr is simply never matched
                    r.apply("styleable-android-attr>api", t -> STYLEABLE_FRAMEWORK_ATTR.matcher(t).replaceAll(m -> publicAttrs.contains(m.group(1))
                            ? Matcher.quoteReplacement(m.group())
                            : "<attr name=\"android_" + m.group(1) + "\" format=\"" + ANY_FORMAT + "\"/>"));
                } else {
                    // (f) forward references to ids (aapt v1 resolves @id/x only if defined earlier)
                    r.apply("@id->@+id", t -> t.replace("\"@id/", "\"@+id/"));
                }
                if (!r.text.equals(o)) {
                    Files.writeString(f, r.text);
                    log.add(lib + ": rewrote " + res.relativize(f) + " " + r.rules);
                }
            }
        }

        static final class Rewrite {
            String text;
            final List<String> rules = new ArrayList<>();
            Rewrite(String text) { this.text = text; }
            void apply(String rule, java.util.function.UnaryOperator<String> op) {
                String t = op.apply(text);
                if (!t.equals(text)) { rules.add(rule); text = t; }
            }
        }

        static boolean isValues(Path f) {
            return f.getParent().getFileName().toString().startsWith("values");
        }
    }

    /** Public names of one type in the framework APK, from `aapt dump resources`. */
    static Set<String> frameworkPublic(String type) throws IOException, InterruptedException {
        Pattern spec = Pattern.compile("\\s*spec resource 0x[0-9a-f]+ android:" + type + "/([A-Za-z0-9_.]+): flags=0x([0-9a-f]+)");
        Set<String> names = new HashSet<>();
        for (String line : runForOutput(List.of(aapt, "dump", "resources", frameworkRes.toString()))) {
            Matcher m = spec.matcher(line);
            if (m.matches() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) names.add(m.group(1));
        }
        if (names.isEmpty()) fail("found no public android:" + type + " in " + frameworkRes);
        return names;
    }

    // ---- 4. library R classes ------------------------------------------------------------------

    /** "int attr foo 0x7f010000" / "int[] styleable Foo { ... }" -> key "int attr foo" -> {type, value}. */
    static Map<String, String[]> readRTxt(Path rTxt) throws IOException {
        Map<String, String[]> map = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) map.put(p[0] + " " + p[1] + " " + p[2], p);
        }
        return map;
    }

    static void writeLibraryR(String pkg, List<Path> rTxts, Map<String, String[]> app, Path gen) throws IOException {
        Map<String, StringBuilder> byType = new LinkedHashMap<>();
        Set<String> seen = new HashSet<>();
        for (Path rTxt : rTxts) {
            for (String key : readRTxt(rTxt).keySet()) {
                // A library's R.txt can list resources of the dependency versions it was built
                // against that the versions resolved here no longer have; those are skipped.
                String[] p = app.get(key);
                if (p == null || !seen.add(key)) continue;
                byType.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("        public static final ").append(p[0]).append(' ').append(p[2])
                        .append(" = ").append(p[3]).append(";\n");
            }
        }
        StringBuilder src = new StringBuilder("/* Generated by build/AndroidResources.java: the symbols of this library's R.txt with the app's ids. */\n")
                .append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
            src.append("    public static final class ").append(e.getKey()).append(" {\n")
                    .append(e.getValue()).append("    }\n");
        }
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
    }

    /**
     * The project's own former library modules (RPACKAGES) share the app's resources: each gets an
     * R whose nested classes extend the app R's, so R.layout.x resolves to the app's constant.
     */
    static void writeModuleR(String appPackage, List<String> packages, Path gen) throws IOException {
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String src = read(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, src);
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(src);
        List<String> types = new ArrayList<>();
        while (m.find()) types.add(m.group(1));
        for (String pkg : packages) {
            if (pkg.isBlank()) continue;
            StringBuilder r = new StringBuilder("/* Generated by build/AndroidResources.java: this module's resources are the app's. */\n")
                    .append("package ").append(pkg).append(";\n\npublic final class R {\n");
            for (String t : types) {
                r.append("    public static final class ").append(t).append(" extends ").append(appPackage)
                        .append(".R.").append(t).append(" {\n    }\n");
            }
            r.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, r);
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    static final Pattern PACKAGE = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);

    static String packageOf(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(read(manifest));
        return m.find() ? m.group(1) : null;
    }

    static String read(Path f) throws IOException {
        return Files.readString(f, StandardCharsets.UTF_8);
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) fail("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
    }

    static List<String> runForOutput(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        List<String> lines;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            lines = r.lines().collect(Collectors.toList());
        }
        if (p.waitFor() != 0) fail("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
        return lines;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static void fail(String msg) {
        System.err.println("[android-resources] " + msg);
        System.exit(1);
    }
}
