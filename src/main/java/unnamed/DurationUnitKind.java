/*
 * Unit tags, each mapped to a java.util.concurrent TimeUnit; only SECONDS exists.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public enum DurationUnitKind {
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit unit;

    DurationUnitKind(TimeUnit unit) {
        this.unit = unit;
    }
}
