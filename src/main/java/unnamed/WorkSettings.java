package unnamed;

public final class WorkSettings {
}
