/*
 * Opens a file URI for reading from its path, wrapped in a SourceStream.
 */
package unnamed;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;

public final class FileBackend {
    /**
     * Only the URI's path is used; a missing file surfaces as UncheckedIOException, so callers
     * need no checked catch.
     */
    public SourceStream open(Uri uri) {
        try {
            return new SourceStream(new FileInputStream(uri.getPath()));
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
