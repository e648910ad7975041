/*
 * Unpacks every AAR into the build tree and then runs a single aapt package call over the app's
 * resources and all collected library resources. main sends each AAR in sorted order, main AARs
 * first and then test AARs, through unpack. unpack fills the shared resDirs and packages lists,
 * which must be complete before the aapt command is built. XML resources are patched one by one as
 * they stream out of the archive, and macros are expanded once a whole AAR has been written. A
 * nonzero aapt exit stops the run before the Robolectric config is written.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by exec-maven-plugin as "java tools/AarResources.java target framework-res.apk"):
 * unpacks each AAR's classes into target/classes (target/test-classes for test-only AARs), copies
 * its res/ with the few patches Debian's aapt v1 needs, links the app's and the libraries'
 * resources into resources.R, the libraries' R classes and target/app.ap_, and points Robolectric
 * at that package through com/android/tools/test_config.properties.
 */
public class AarResources {

    public static void main(String[] args) throws Exception {
        // The parent of target serves as the project base, so args[0] must be a directory directly
        // under the project root, where src/main lives.
        Path target = Path.of(args[0]).toAbsolutePath();
        Path base = target.getParent();
        Path frameworkRes = Path.of(args[1]);
        Path resCopies = target.resolve("aar-res");
        // Old copies are cleared so that res from an AAR removed since the last run is not handed
        // to aapt again.
        deleteTree(resCopies);
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (Path aar : list(target.resolve("aars"))) {
            unpack(aar, target.resolve("classes"), resCopies.resolve(name(aar)), resDirs, packages);
        }
        for (Path aar : list(target.resolve("aars-test"))) {
            // Test AARs get a null resOut, so only their classes and package names are taken and
            // none of their res.
            unpack(aar, target.resolve("test-classes"), null, resDirs, packages);
        }

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path apk = target.resolve("app.ap_");
        // --auto-add-overlay lets resources that exist only in the later -S library dirs be added
        // instead of rejected, and --custom-package puts the app's R class into package
        // "resources".
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--max-res-version", "30", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-J", gen.toString(), "--custom-package", "resources",
                "-F", apk.toString(), "-S", base.resolve("src/main/res").toString()));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        cmd.add("--extra-packages");
        // aapt writes one more R class for each colon-separated package, for example "a.b:c.d"
        // gives a.b.R and c.d.R.
        cmd.add(String.join(":", packages));
        // inheritIO sends aapt's output to the build log, and waitFor blocks until aapt exits.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // apk is absolute because target was made absolute, so the path holds wherever the tests
        // run.
        Files.writeString(config, "android_resource_apk=" + apk + "\n");
    }

    private static void unpack(Path aar, Path classesOut, Path resOut, List<String> resDirs, List<String> packages)
            throws IOException {
        String manifest = null;
        boolean hasSymbols = false;
        boolean hasRes = false;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String path = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
                    // The nested jar is read straight from the outer zip stream, which is
                    // positioned at this entry.
                    extractJar(zip, classesOut);
                } else if (path.equals("AndroidManifest.xml")) {
                    manifest = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                } else if (path.equals("R.txt")) {
                    // An empty R.txt means the library declares no symbols, so no R class is
                    // requested for its package.
                    hasSymbols = zip.readAllBytes().length > 0;
                } else if (resOut != null && path.startsWith("res/")) {
                    Path out = resOut.resolve(path);
                    Files.createDirectories(out.getParent());
                    if (path.endsWith(".xml")) {
                        Files.writeString(out, patch(path, new String(zip.readAllBytes(), StandardCharsets.UTF_8)));
                    } else {
                        // Files.copy stops at the end of the current entry, because ZipInputStream
                        // reports end of stream at entry boundaries.
                        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                    hasRes = true;
                }
            }
        }
        // hasRes can only become true when resOut is non-null, so resOut is set here.
        if (hasRes) {
            Path res = resOut.resolve("res");
            // Expansion waits until the whole res tree is written, because a macro may be defined
            // in a different file from the one that uses it.
            expandMacros(res);
            resDirs.add(res.toString());
        }
        if (hasSymbols && manifest != null) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // Only the first package= match counts, and duplicates are skipped so aapt never gets
            // the same package twice.
            if (m.find() && !packages.contains(m.group(1))) {
                packages.add(m.group(1));
            }
        }
    }

    private static void extractJar(InputStream jar, Path classesOut) throws IOException {
        // inner is deliberately left open, because closing it would also close the outer AAR
        // stream that unpack keeps reading.
        ZipInputStream inner = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = inner.getNextEntry()) != null; ) {
            // META-INF entries of the jars are never copied into the classes dir.
            if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                continue;
            }
            Path out = classesOut.resolve(entry.getName());
            Files.createDirectories(out.getParent());
            // A class present in two jars is overwritten by whichever is extracted later, so the
            // AAR and entry order decides which one wins.
            Files.copy(inner, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The constructs of newer AAR resources that aapt v1 can't read, rewritten into ones it can. */
    private static String patch(String path, String xml) {
        if (path.startsWith("res/values")) {
            // For example, <id name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // The format is dropped from redeclared android: attributes, and both attribute orders
            // are matched.
            xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]+\"", "<attr name=\"$1\"")
                    .replaceAll("<attr format=\"[^\"]+\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            // For example, <dimen name="w">50%</dimen> becomes a fraction-format dimen item with
            // value 50%.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // API 29 has no android:lStar; core still reads R.styleable.ColorStateListItem_android_lStar.
            xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        } else {
            // Outside values, "@id/foo" is rewritten to "@+id/foo", so aapt creates the id instead
            // of requiring it to be declared elsewhere.
            xml = xml.replaceAll("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /** Replaces each @macro/name use by the macro's value and drops the macro definitions. */
    private static void expandMacros(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(res)) {
            files = walk.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // The trailing \s* removes the whitespace after each definition along with it, and only
        // values without '<' are matched.
        Pattern definition = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        Map<String, String> macros = new LinkedHashMap<>();
        for (Path file : files) {
            Matcher m = definition.matcher(Files.readString(file));
            while (m.find()) {
                // A name defined in several files keeps the value from the last file walked.
                macros.put(m.group(1), m.group(2).trim());
            }
        }
        if (macros.isEmpty()) {
            return;
        }
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path file : files) {
            // Definitions are stripped before uses are replaced, so the macros' own text is never
            // substituted into.
            String xml = definition.matcher(Files.readString(file)).replaceAll("");
            // Repeated passes resolve macros whose values name other macros, so a→@macro/b→value
            // takes two passes, and chains deeper than 5 remain unexpanded.
            for (int depth = 0; depth < 5 && xml.contains("@macro/"); depth++) {
                xml = use.matcher(xml).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
            }
            Files.writeString(file, xml);
        }
    }

    private static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(dir)) {
            // Sorting fixes the processing order, which decides the order of -S dirs and which
            // duplicate class file wins.
            return files.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    private static String name(Path aar) {
        String file = aar.getFileName().toString();
        return file.substring(0, file.length() - ".aar".length());
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> walk = Files.walk(dir)) {
            // Reverse path order lists children before their parent, so each directory is already
            // empty when it is deleted.
            for (Path p : walk.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}
