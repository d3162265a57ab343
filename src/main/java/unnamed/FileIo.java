/*
 * Writes bytes to a file, creating it or replacing whatever it held before.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public abstract class FileIo {
    public static void writeBytes(File file, byte[] bytes) throws IOException {
        Files.write(file.toPath(), bytes);
    }
}
