// Build step (run by the pom in generate-sources): unpacks the libraries' AARs, rewrites their
// resources for Debian's aapt (v1), links the app's and the libraries' resources with aapt into R
// classes and a resource APK, and writes Robolectric's test_config.properties.
//
// Usage: java tools/PrepareAndroid.java <aar dir> <target dir> <manifest> <app res dir>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class PrepareAndroid {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final int MAX_API = 29; // the API level of Debian's framework-res.apk
    static final int ANDROID_LSTAR = 0x01010647; // android:lStar (API 31), unknown to that framework-res.apk
    /** The styleables whose android:lStar was dropped for aapt; it is put back into their R arrays. */
    static final Set<String> LSTAR_STYLEABLES = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]);
        Path target = Paths.get(args[1]).toAbsolutePath();
        Path manifest = Paths.get(args[2]).toAbsolutePath();
        Path appRes = Paths.get(args[3]).toAbsolutePath();
        Path classes = target.resolve("classes");
        Path libRes = target.resolve("library-res");
        Path gen = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.apk");
        // Both trees are cleared first so files from AARs removed since the last run don't reach
        // aapt; classes is only created, never cleared, so classes unpacked by earlier runs stay.
        deleteTree(libRes);
        deleteTree(gen);
        Files.createDirectories(classes);
        Files.createDirectories(gen);

        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting by name keeps the AAR order, and with it the -S order and which macro
            // definition wins, the same between runs.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Map<String, byte[]> resFiles = new TreeMap<>();
        Map<String, String> macros = new HashMap<>();
        List<String> packages = new ArrayList<>();
        List<String> resDirs = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipInto(zip.getInputStream(e), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        // Only the first package attribute is taken; a manifest without one adds
                        // no extra package.
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find()) packages.add(pm.group(1));
                    } else if (n.startsWith("res/") && keepFolder(n.split("/")[1])) {
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        resFiles.put(name + "/" + n, data);
                        hasRes = true;
                        if (n.endsWith(".xml")) collectMacros(new String(data, StandardCharsets.UTF_8), macros);
                    }
                }
            }
            // An AAR gets an -S directory only if at least one of its resource files was kept,
            // since only those files are written under libRes.
            if (hasRes) resDirs.add(libRes.resolve(name).resolve("res").toString());
        }
        // Rewriting waits until here because a macro used in one AAR may be defined in another,
        // and collectMacros has now seen every AAR's XML. The rewrite also fills LSTAR_STYLEABLES,
        // which the R.java patch below reads.
        for (Map.Entry<String, byte[]> f : resFiles.entrySet()) {
            Path out = libRes.resolve(f.getKey());
            Files.createDirectories(out.getParent());
            byte[] data = f.getValue();
            if (f.getKey().endsWith(".xml")) {
                // The parent folder name, such as "values-v21" or "layout", picks the rewrite
                // branch by its prefix.
                String folder = out.getParent().getFileName().toString();
                data = rewrite(new String(data, StandardCharsets.UTF_8), folder, macros).getBytes(StandardCharsets.UTF_8);
            }
            Files.write(out, data);
        }

        // -m writes R.java under package directories in gen. --auto-add-overlay lets later -S
        // directories add resources that the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", gen.toString(), "-F", apk.toString(), "-M", manifest.toString(),
                "-I", FRAMEWORK, "-S", appRes.toString()));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        // The app's own package is removed because aapt already generates its R from the manifest.
        // The LinkedHashSet drops duplicates while keeping first-seen order, so libraries sharing
        // a package get one R class.
        packages.remove("de.evvenia.luca");
        cmd.add("--extra-packages");
        cmd.add(String.join(":", new LinkedHashSet<>(packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit from aapt stops the build; aapt's messages reach the console through
        // inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        try (Stream<Path> s = Files.walk(gen)) {
            // Each generated R.java, the app's and each extra package's, gets every recorded
            // styleable patched. addLStar leaves the text unchanged where that styleable's array
            // is absent.
            for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String java = Files.readString(r);
                for (String styleable : LSTAR_STYLEABLES) java = addLStar(java, styleable);
                Files.writeString(r, java);
            }
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=de.evvenia.luca\n");
    }

    /** Leaves out locale folders (not needed) and folders for API levels the framework lacks. */
    static boolean keepFolder(String folder) {
        // "values-en-rUS" splits into ["values", "en", "rUS"]; the first element is the resource
        // type and is skipped.
        String[] qualifiers = folder.split("-");
        for (String q : Arrays.copyOfRange(qualifiers, 1, qualifiers.length)) {
            // Two or three lowercase letters count as a language, r plus two capitals as a region,
            // and b+ as a BCP 47 tag. Qualifiers such as "land", "night" or "mdpi" don't match and
            // are kept.
            if (q.startsWith("b+") || q.matches("[a-z]{2,3}|r[A-Z]{2}")) return false;
            if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > MAX_API) return false;
        }
        return true;
    }

    /**
     * DOTALL lets a macro body span lines, and the non-greedy body stops at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /**
     * A later definition of the same name replaces an earlier one, so the AAR sorted last wins.
     */
    static void collectMacros(String xml, Map<String, String> macros) {
        Matcher m = MACRO.matcher(xml);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }

    static String rewrite(String xml, String folder, Map<String, String> macros) {
        // Macro definitions are stripped and @macro references are inlined with the collected
        // values. A reference to an unknown macro is left as written, because group() is the whole
        // match.
        xml = MACRO.matcher(xml).replaceAll("");
        Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group())));
        mm.appendTail(sb);
        xml = sb.toString();
        if (folder.startsWith("values")) {
            // <id name="x"/> becomes <item type="id" name="x"/>. <dimen name="w">50%</dimen>
            // becomes a fraction item with the same value.
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            xml = rewriteStyleables(xml);
        } else if (folder.startsWith("layout")) {
            // Each "@id/" reference in a layout becomes "@+id/", so aapt creates the id there.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /** Drops formats given to framework attrs and repeated attrs inside each declare-styleable. */
    static String rewriteStyleables(String xml) {
        // Attributes are handled one by one inside each declare-styleable: android:lStar is
        // removed and its styleable recorded, a repeated name keeps only its first occurrence, and
        // android: attributes lose their format.
        Matcher m = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("<attr\\b[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String attr = a.group();
                Matcher nm = Pattern.compile("name=\"([^\"]+)\"").matcher(attr);
                // An attr without a name gets "", so a second nameless attr in the same styleable
                // is dropped as a repeat.
                String name = nm.find() ? nm.group(1) : "";
                if (name.equals("android:lStar")) {
                    Matcher sn = Pattern.compile("name=\"([^\"]+)\"").matcher(m.group(1));
                    if (sn.find()) LSTAR_STYLEABLES.add(sn.group(1));
                    a.appendReplacement(body, "");
                    continue;
                }
                if (!seen.add(name)) {
                    a.appendReplacement(body, "");
                    continue;
                }
                if (name.startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                a.appendReplacement(body, Matcher.quoteReplacement(attr));
            }
            a.appendTail(body);
            // quoteReplacement is needed because attribute text may hold $ or \, which
            // appendReplacement would otherwise read as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Inserts android:lStar into a styleable's attribute array of a generated R class (the array
     * stays sorted) and gives it its index field, so that libraries that read it find it.
     */
    static String addLStar(String java, String styleable) {
        Matcher arr = Pattern.compile("(int\\[\\] " + styleable + " = \\{)([^}]*)(\\};)").matcher(java);
        if (!arr.find()) return java;
        List<Integer> ids = new ArrayList<>();
        for (String id : arr.group(2).split(",")) {
            if (!id.isBlank()) ids.add(Integer.decode(id.trim()));
        }
        int pos = 0;
        while (pos < ids.size() && Integer.compareUnsigned(ids.get(pos), ANDROID_LSTAR) < 0) pos++;
        ids.add(pos, ANDROID_LSTAR);
        String array = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
        java = java.substring(0, arr.start(2)) + " " + array + " " + java.substring(arr.end(2));
        Matcher idx = Pattern.compile("(int " + styleable + "_\\w+ = )(\\d+);").matcher(java);
        StringBuilder sb = new StringBuilder();
        while (idx.find()) {
            int i = Integer.parseInt(idx.group(2));
            // Index fields at or after pos shift up by one. With pos 1, Foo_bar = 1 becomes 2 and
            // Foo_baz = 0 stays, so each index still points at its own id.
            idx.appendReplacement(sb, idx.group(1) + (i >= pos ? i + 1 : i) + ";");
        }
        idx.appendTail(sb);
        // The lStar index field goes right after the semicolon that ends the patched array.
        int end = sb.indexOf(";", sb.indexOf("int[] " + styleable + " = {")) + 1;
        sb.insert(end, "\n        public static final int " + styleable + "_android_lStar = " + pos + ";");
        return sb.toString();
    }

    static void unzipInto(InputStream in, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // An entry whose normalized path would leave dir, such as "../x", is skipped.
            Path out = dir.resolve(e.getName()).normalize();
            if (!out.startsWith(dir)) continue;
            if (e.isDirectory()) {
                Files.createDirectories(out);
            } else {
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a class from a later jar overwrite the same class from an
                // earlier jar or an earlier run. Files.copy reads only the current entry's bytes
                // from zin.
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order lists children before their parents, so each directory is empty by the
            // time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
