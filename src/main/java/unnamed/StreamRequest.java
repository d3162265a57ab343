/*
 * Describes one stream to open: a FileBackend, a Uri, and transform and monitor lists that start
 * empty. openStream reads a file's bytes from it in the tests.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class StreamRequest {
    public final FileBackend backend;
    public final Uri uri;
    public final ArrayList transforms = new ArrayList<>();
    public final List monitors = new ArrayList<>();

    public StreamRequest(FileBackend backend, Uri uri) {
        this.backend = backend;
        this.uri = uri;
    }
}
