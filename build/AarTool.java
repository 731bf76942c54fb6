import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step for the Maven build: Maven puts no AAR on a class path, so this unpacks each AAR's
 * classes.jar (and libs/*.jar) into the class output, then (mode "main") runs Debian's aapt over
 * the app's res and the AARs' res to make R and target/resources.ap_, and writes Robolectric's
 * test_config.properties. Usage: java AarTool.java main|test basedir aar[:aar...]
 */
public class AarTool {

    public static void main(String[] args) throws Exception {
        boolean main = args[0].equals("main");
        Path base = Path.of(args[1]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = target.resolve(main ? "classes" : "test-classes");
        Path work = target.resolve(main ? "aars" : "test-aars");
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        String[] aars = args.length > 2 ? args[2].split(File.pathSeparator) : new String[0];
        int n = 0;
        for (String aar : aars) {
            if (aar.isBlank()) continue;
            Path dir = work.resolve(String.valueOf(n++));
            unzip(new ZipFile(aar), dir);
            for (File jar : jars(dir)) {
                try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar.toPath()))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        if (e.isDirectory()) continue;
                        Path out = classes.resolve(e.getName());
                        Files.createDirectories(out.getParent());
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) resDirs.add(res.toString());
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        if (!main) return;

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path ap = target.resolve("resources.ap_");
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        packages.add("br.com.telnetia.g2framework");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.addAll(List.of("--extra-packages", String.join(":", packages),
                "-J", rDir.toString(), "-F", ap.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + ap + "\n"
                + "android_custom_package=br.com.telnetia.carroramaobd\n");
    }

    private static List<File> jars(Path dir) {
        List<File> jars = new ArrayList<>();
        File classesJar = dir.resolve("classes.jar").toFile();
        if (classesJar.exists()) jars.add(classesJar);
        File[] libs = dir.resolve("libs").toFile().listFiles((d, name) -> name.endsWith(".jar"));
        if (libs != null) jars.addAll(List.of(libs));
        return jars;
    }

    private static void unzip(ZipFile zip, Path dir) throws IOException {
        try (zip) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                Path out = dir.resolve(e.getName()).normalize();
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                    continue;
                }
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
