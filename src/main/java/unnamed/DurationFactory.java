package unnamed;

public final class DurationFactory {
}
