package unnamed;

public final class FrozenListCursor {
}
