// Build step: rewrites the old android.support references of arouter-api 1.5.2, butterknife 8.1.0 and
// rxlifecycle-android 2.2.2 to their AndroidX names (the work of Android's jetifier), with ASM.
// Usage: java -cp ASM_JARS build/Jetify.java CLASSES_DIR
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    /**
     * Keys are prefixes of JVM internal names (slashes, not dots). A key ending in "/" moves a
     * whole package. Each other key moves one class and any name that starts with it, such as
     * "android/support/v4/app/Fragment$SavedState" to "androidx/fragment/app/Fragment$SavedState".
     * No key is a prefix of another, so the unordered iteration of Map.of gives the same result on
     * every run.
     */
    static final Map<String, String> MAP = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat");

    public static void main(String[] args) throws Exception {
        // ClassRemapper calls map for each internal class name it meets in a class, including
        // those inside descriptors and signatures.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // The first matching prefix is swapped and the rest of the name kept, e.g.
                // "android/support/annotation/NonNull" becomes "androidx/annotation/NonNull"; a
                // name with no match comes back unchanged.
                for (Map.Entry<String, String> e : MAP.entrySet())
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                return name;
            }
        };
        for (String dir : args) {
            try (var files = Files.walk(Paths.get(dir))) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(p);
                    // ISO-8859-1 turns each byte into one char, so the ASCII text shows up as a
                    // substring wherever the constant pool holds it; classes without it are
                    // neither parsed nor rewritten.
                    if (!new String(in, "ISO-8859-1").contains("android/support/")) continue;
                    ClassReader cr = new ClassReader(in);
                    ClassWriter cw = new ClassWriter(0);
                    cr.accept(new ClassRemapper(cw, remapper), 0);
                    Files.write(p, cw.toByteArray());
                }
            }
        }
    }
}
