/*
 * A FilterInputStream over input, so every read goes straight to the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.List;

public final class TransformedStream extends FilterInputStream {
    public TransformedStream(InputStream input, List transforms) {
        super(input);
    }
}
