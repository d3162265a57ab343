/*
 * Wraps the block that produces constraint states; context, capacity and policy are accepted but
 * not kept.
 */
package unnamed;

/** A cold flow: each collect runs the block, which sends states into the channel until closed. */
public final class FlowSource {
    public final SuspendBlock block;

    public FlowSource(SuspendBlock block, EmptyContext context, int capacity, OverflowPolicy policy) {
        this.block = block;
    }

    /**
     * Each call runs the block again into the given channel and returns whatever the block gives
     * back.
     */
    public AutoCloseable collect(StateChannel channel) {
        return block.invoke(channel);
    }
}
