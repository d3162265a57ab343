/*
 * Holds three values. When built from a file it works as an atomic writer: data goes into a
 * sibling file, which replaces the target only on success.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Three values; kind 8 makes it an atomic file: writes go to secondary (.new), then replace primary. */
public final class SharedHolder {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public SharedHolder(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public SharedHolder(File file, byte kind) {
        // For saves/a.json this gives saves/a.json.new and saves/a.json.bak; kind is not read.
        this(file, new File(file.getPath() + ".new"), new File(file.getPath() + ".bak"));
    }

    /**
     * Opening truncates any leftover secondary file; the target stays untouched until finishWrite.
     */
    public FileOutputStream startWrite() throws IOException {
        return new FileOutputStream((File) secondary);
    }

    public void failWrite(FileOutputStream output) {
        try {
            output.close();
        } catch (IOException ignored) {
        }
        ((File) secondary).delete();
    }

    public void finishWrite(FileOutputStream output) throws IOException {
        // Syncing before the rename makes sure the bytes are on disk when the new name appears.
        output.getFD().sync();
        output.close();
        if (!((File) secondary).renameTo((File) primary)) {
            throw new IOException("Could not replace " + primary);
        }
    }
}
