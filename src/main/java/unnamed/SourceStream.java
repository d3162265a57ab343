/*
 * Filter stream that passes every call straight to the wrapped input.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class SourceStream extends FilterInputStream {
    public SourceStream(InputStream input) {
        super(input);
    }
}
