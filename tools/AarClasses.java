/*
 * Copies the contents of Android library archives into plain directories: each AAR is opened as a
 * zip, its res/ entries are optionally copied out, and its embedded classes.jar is read as a
 * nested zip stream and unpacked entry by entry. Both passes resolve entry names against a
 * normalized absolute root and stop on any name outside it.
 */
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper (run by the pom with the JDK's source launcher: java tools/AarClasses.java AAR_DIR OUT_DIR):
 * unpacks the classes.jar of every *.aar in AAR_DIR into the class directory OUT_DIR;
 * with a third argument RES_DIR also each AAR's res/ into RES_DIR/NAME/res (NAME = AAR file name without .aar).
 */
public class AarClasses {
    public static void main(String[] args) throws IOException {
        Path aarDir = Paths.get(args[0]);
        // The absolute, normalized form lets the startsWith containment check below compare paths
        // of the same shape.
        Path out = Paths.get(args[1]).toAbsolutePath().normalize();
        Files.createDirectories(out);
        int aars = 0, files = 0;
        // OUT_DIR is already created here, so a missing AAR_DIR leaves it empty and the run ends
        // without error.
        if (!Files.isDirectory(aarDir)) {
            System.out.println("AarClasses: no " + aarDir);
            return;
        }
        try (DirectoryStream<Path> list = Files.newDirectoryStream(aarDir, "*.aar")) {
            for (Path aar : list) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    if (args.length > 2) {
                        // Only a trailing .aar is removed, so lib-1.0.aar gives NAME lib-1.0.
                        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                        Path resOut = Paths.get(args[2], name).toAbsolutePath().normalize();
                        for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                            if (e.isDirectory() || !e.getName().startsWith("res/")) continue;
                            Path target = resOut.resolve(e.getName()).normalize();
                            // A name such as res/../../x normalizes to a path outside resOut, and
                            // the whole run then fails with an IOException.
                            if (!target.startsWith(resOut)) throw new IOException("bad entry " + e.getName());
                            Files.createDirectories(target.getParent());
                            try (java.io.InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                    ZipEntry classesJar = zip.getEntry("classes.jar");
                    // Resources were copied above, so an AAR without classes.jar still contributes
                    // res/ but is not counted.
                    if (classesJar == null) continue;
                    aars++;
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(classesJar))) {
                        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                            Path target = out.resolve(e.getName()).normalize();
                            if (!target.startsWith(out)) throw new IOException("bad entry " + e.getName() + " in " + aar);
                            Files.createDirectories(target.getParent());
                            // Files.copy reads only to the end of the current entry.
                            // REPLACE_EXISTING means that a class found in several AARs keeps the
                            // copy from the AAR listed last.
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                            files++;
                        }
                    }
                }
            }
        }
        System.out.println("AarClasses: " + aars + " AARs, " + files + " files -> " + out);
    }
}
