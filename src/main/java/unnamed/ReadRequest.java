/*
 * Carries the ByteBuffer that a read should fill.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ReadRequest {
    public final ByteBuffer buffer;

    public ReadRequest(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
