package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.List;

public final class TransformedStream extends FilterInputStream {
    public static final int DEFAULT_FLAGS = 0;

    public TransformedStream(InputStream input, List transforms) {
        super(input);
    }
}
