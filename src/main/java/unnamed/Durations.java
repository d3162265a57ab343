/*
 * Converts value in the given unit to whole seconds, so 5 SECONDS gives 5.
 */
package unnamed;

public abstract class Durations {
    public static long toDuration(long value, DurationUnitKind unit) {
        return unit.unit.toSeconds(value);
    }
}
