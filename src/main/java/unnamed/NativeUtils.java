/*
 * Static helpers. They cover argument and index checks that throw with formatted messages, integer
 * arithmetic (ceiling division, exact base-2 logarithm, hash mixing), hex digit parsing and byte
 * escaping. They also find a column by name in a SQL statement, build network requests, check the
 * content-URI worker limit against the work database and open streams. The position and range
 * checks build their messages through badPositionMessage. The only mutable state is the cached
 * meta-data pair, which getMetaData reads and writes while holding LOCK.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.io.InputStream;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public abstract class NativeUtils implements UtilityContract {
    /**
     * Meta-data last loaded for cachedContext; getMetaData updates this pair together under LOCK
     * so the bundle matches the context stored beside it.
     */
    public static Bundle cachedMetaData;
    public static Context cachedContext;
    /**
     * Monitor that serializes the cache check and reload inside getMetaData.
     */
    public static final Object LOCK;
    public static final char[] HEX_DIGITS;
    public static final TaggedCallback TEN_HOLDER;
    public static final TaggedHandler EIGHT_HOLDER;

    static {
        LOCK = new Object();
        // Lowercase hex digits in ascending order, so index i holds the digit for value i.
        HEX_DIGITS = "0123456789abcdef".toCharArray();
        TEN_HOLDER = new TaggedCallback(((byte)10));
        EIGHT_HOLDER = new TaggedHandler(((byte)8));
    }

    public NativeUtils() {
        super();
    }

    /**
     * Adds the seed to the int's hash, which is the value itself, and multiplies by 31. For value
     * 2 and seed 1 the result is (2 + 1) * 31 = 93; overflow wraps silently.
     */
    public static int mixHash(int value, int seed) {
        return (Integer.hashCode(value) + seed) * 0x1F;
    }

    public static ads_mobile_sdk.uj2 failureOf(Exception first, Exception second) {
        return FutureUtils.failed(second);
    }

    /**
     * Throws IllegalStateException for a null value, with the type's canonical name followed by
     * "must be set"; any non-null value passes.
     */
    public static void checkSet(Object value, Class type) {
        if(value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /**
     * Non-null values return at once; null is handed to Errors.nullPointer with a fixed message.
     */
    public static void checkReturnNotNull(Object obj) {
        if (obj != null) {
            return;
        }

        Errors.nullPointer("Cannot return null from a non- @Provides method");
    }

    /**
     * Checks that enqueuing this continuation would not push the number of workers with
     * content-URI triggers past settings.contentUriTriggerWorkersLimit. It walks the continuation
     * and its parents, counts requests whose constraints list at least one content URI trigger,
     * and only then asks the database how many are already enqueued. With limit 8 and 6 already
     * enqueued, 3 new ones give 9 and throw IllegalArgumentException, while 2 new ones give 8 and
     * pass.
     */
    public static final void checkContentUriWorkerLimit(WorkDatabase database, WorkSettings settings, WorkContinuationNode continuation) {
        // getClass throws NullPointerException for a null database or settings before any work
        // starts.
        database.getClass();
        settings.getClass();
        ArrayList pending = ListFactory.arrayListOf(new WorkContinuationNode[]{continuation});
        int total = 0;
        while(!pending.isEmpty()) {
            // Stack-based depth-first walk: it takes the last node added, then pushes its parents.
            // No visited set is kept, so a parent reached through several children is counted once
            // per path.
            WorkContinuationNode node = (WorkContinuationNode)ListOps.removeLast(pending);
            Iterable requests = node.requests;
            int count;
            // An empty collection skips iteration; any other iterable is walked entry by entry.
            if(((requests instanceof Collection)) && ((((Collection)requests)).isEmpty())) {
                count = 0;
            }
            else {
                count = 0;
                for(WorkRequestEntry entry : (Iterable<WorkRequestEntry>) requests) {
                    // The pre-increment counts the entry, and the < 0 test catches wrap-around
                    // past Integer.MAX_VALUE.
                    if(!entry.workSpec.constraints.contentUriTriggers.isEmpty() && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }

            total += count;
            pending.addAll(node.parents);
        }

        // When the new work has no content-URI triggers, the database query is skipped entirely.
        if(total == 0) {
            return;
        }

        int limit = settings.contentUriTriggerWorkersLimit;
        // The already-enqueued count comes back as a Number from a DAO query run through DbRunner.
        int enqueued = ((Number)DbRunner.run(database.v().a, true, false, new DaoQuery((byte) 12))).intValue();

        if(enqueued + total > limit) {
            throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\n" +
                    "contentUriTrigger workers limit: " + limit + ";\n" + "already enqueued count: " + enqueued + ";\n" +
                    "current enqueue operation count: " + total + ".\n" + "To address this issue you can: \n" +
                    "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                    "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                    "Please beware that workers with content uri triggers immediately " +
                    "occupy slots in JobScheduler so no updates to content uris are missed.");
        }
    }

    /**
     * Returns the index of the first column whose name matches, scanning left to right. If the
     * plain name is absent it retries with the name wrapped in backticks, so "id" also finds a
     * column reported as "`id`". A result of -1 means neither form was found.
     */
    public static final int getColumnIndex(SqlStatement statement, String name) {
        // Throws NullPointerException for a null statement.
        statement.getClass();
        int columnCount = statement.getColumnCount();
        int quotedIndex = 0;
        int index = 0;
        while(true) {
            if(index >= columnCount) {
                index = -1;
                break;
            }

            if(name.equals(statement.getColumnName(index))) {
                break;
            }

            ++index;
        }

        if(index >= 0) {
            return index;
        }

        // Fall back to the backtick-quoted column name.
        String quotedName = "`" + name + "`";
        int quotedColumnCount = statement.getColumnCount();
        while(true) {
            if(quotedIndex >= quotedColumnCount) {
                quotedIndex = -1;
                break;
            }

            if(quotedName.equals(statement.getColumnName(quotedIndex))) {
                break;
            }

            ++quotedIndex;
        }

        if(quotedIndex >= 0) {
            return quotedIndex;
        }

        return -1;
    }

    /**
     * Nulls sort before every non-null value and two nulls are equal; otherwise
     * first.compareTo(second) decides. So (null, 5) gives -1 and (5, null) gives 1.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if(first == null) {
            return second == null ? 0 : -1;
        }

        if(second == null) {
            return 1;
        }

        return first.compareTo(second);
    }

    /**
     * toIndex is an exclusive end, so it may equal size; only toIndex > size is reported. With
     * size 4, toIndex 4 passes and 5 goes to RangeErrors.raise.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if(!(toIndex > size)) {
            return;
        }

        RangeErrors.raise("toIndex (", toIndex, ") is greater than size (", size);
    }

    /**
     * Builds a NetworkRequest from the requested capabilities and transports. A capability the
     * platform rejects with IllegalArgumentException is skipped rather than failing the request; a
     * warning is logged when the logger's minimum level allows WARN.
     */
    public static NetworkRequestHolder buildNetworkRequest(int[] capabilities, int[] transportTypes) {
        // Build a NetworkRequest.
        NetworkRequest.Builder networkRequestBuilder = new NetworkRequest.Builder();
        for (int networkCapability : capabilities) {
            try {
                networkRequestBuilder.addCapability(networkCapability);
            } catch (IllegalArgumentException e) {
                WorkLogger logger = WorkLogger.get();
                String logTag = NetworkRequestHolder.TAG;
                String logMessage = "Ignoring adding capability '" + networkCapability + "'";
                if (logger.minLevel <= Log.WARN) {
                    Log.w(logTag, logMessage, e);
                }
            }
        }
        // NetworkRequest.Builder starts with default capabilities. Each of the first three entries
        // of DEFAULT_CAPABILITIES that the caller did not list is removed, so those defaults stay
        // only when requested. The loop reads indexes 0 to 2, so the array needs at least three
        // entries.
        int[] defaultCapabilities = NetworkDefaults.DEFAULT_CAPABILITIES;
        for (int index = 0; index < 3; index++) {
            int mandatoryCapability = defaultCapabilities[index];
            boolean doesContains = false;
            for (int capability : capabilities) {
                if (mandatoryCapability == capability) {
                    doesContains = true;
                    break;
                }
            }
            if (!doesContains) {
                try {
                    networkRequestBuilder.removeCapability(mandatoryCapability);
                } catch (IllegalArgumentException e) {
                    WorkLogger logger = WorkLogger.get();
                    String logTag = NetworkRequestHolder.TAG;
                    String logMessage = "Ignoring removing default capability '" + mandatoryCapability + "'";
                    if (logger.minLevel <= Log.WARN) {
                        Log.w(logTag, logMessage, e);
                    }
                }
            }
        }
        // Transport types are added without a catch, so an invalid one propagates
        // IllegalArgumentException out of this method.
        for (int transportType : transportTypes) {
            networkRequestBuilder.addTransportType(transportType);
        }
        NetworkRequest request = networkRequestBuilder.build();
        return new NetworkRequestHolder(Objects.requireNonNull(request));
    }

    /**
     * Converts one hex digit in either case to its value: '7' gives 7, and 'c' and 'C' both give
     * 12. Characters outside 0-9, a-f and A-F throw IllegalArgumentException.
     */
    public static final int getValue(char digit) {
        if(('0' <= digit) && (digit <= '9')) {
            return digit - '0';
        }

        if(('a' <= digit) && (digit <= 'f')) {
            return digit - 'a' + 10;
        }

        if(('A' > digit) || (digit > 'F')) {
            throw new IllegalArgumentException("Unexpected hex digit: " + digit);
        }

        return digit - 'A' + 10;
    }

    /**
     * Divides and rounds toward positive infinity. The mode is fixed to CEILING, so only that
     * switch case runs for this method. Truncating division gives a quotient and remainder, and a
     * zero remainder means the quotient is exact. For 7 / 2 the quotient is 3 with remainder 1 and
     * a positive sign, giving 4. For -7 / 2 the quotient is -3 with remainder -1 and a negative
     * sign, so -3 is already the ceiling and is returned.
     */
    public static int ceilDiv(int dividend, int divisor) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        // A zero divisor is rejected before any division takes place.
        if(divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }

        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        if(remainder == 0) {
            return quotient;
        }

        // +1 or -1 depending on the sign of the exact result.
        int signum = (dividend ^ divisor) >> 0x1F | 1;
        switch(mode) {
            case UNNECESSARY:
                if(remainder != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }

                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                if(signum < 0) {
                    break;
                }

                return quotient;
            case UP:
                break;
            case CEILING:
                // A positive exact result was truncated downward, so one step up is needed. A
                // negative one was truncated toward zero, which is already upward, so the quotient
                // is returned as is.
                if(signum > 0) {
                    break;
                }

                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int absRemainder = Math.abs(remainder);
                int comparison = absRemainder - (Math.abs(divisor) - absRemainder);
                if(comparison == 0) {
                    return quotient;
                }

                if(comparison > 0) {
                    break;
                }

                return quotient;
            }
            default: {
                throw new AssertionError();
            }
        }

        // Moves the truncated quotient one step in the direction of the exact result's sign.
        return quotient + signum;
    }

    /**
     * Renders bytes as the body of a quoted literal. Double quote, single quote and backslash get
     * a leading backslash. In the default case, printable ASCII 32 to 126 is copied as is and any
     * other byte becomes a backslash followed by three octal digits.
     */
    public static String escapeBytes(ByteBlock bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for(int i = 0; i < bytes.size(); ++i) {
            byte value = bytes.byteAt(i);
            if(value != '"') {
                if(value != '\'') {
                    if(value != '\\') {
                        switch(value) {
                            case 7: {
                                builder.append("");
                                break;
                            }
                            case 8: {
                                builder.append("");
                                break;
                            }
                            case 9: {
                                builder.append("");
                                break;
                            }
                            case 10: {
                                builder.append("");
                                break;
                            }
                            case 11: {
                                builder.append("");
                                break;
                            }
                            case 12: {
                                builder.append("");
                                break;
                            }
                            case 13: {
                                builder.append("");
                                break;
                            }
                            default: {
                                if(value >= 32 && value <= 126) {
                                    builder.append((char) value);
                                    break;
                                }

                                // Octal escape for non-printable bytes.
                                builder.append('\\');
                                // The three digits come from bits 7-6, 5-3 and 2-0. Byte 0x80 is
                                // sign-extended to -128 and yields 2, 0, 0, producing \200; byte
                                // 0x01 yields \001.
                                builder.append((char) ((value >>> 6 & 3) + '0'));
                                builder.append((char) ((value >>> 3 & 7) + '0'));
                                builder.append((char) ((value & 7) + '0'));
                                break;
                            }
                        }
                    }
                    else {
                        builder.append("\\\\");
                    }
                }
                else {
                    builder.append("\\\'");
                }
            }
            else {
                builder.append("\\\"");
            }
        }

        return builder.toString();
    }

    /**
     * Returns the meta-data Bundle of a service component named android.net.http.MetaDataHolder in
     * the application's own package. PackageManager is queried once per application context. The
     * lookup also matches disabled components and both direct-boot-aware and unaware ones. A
     * missing component, or one without meta-data, caches an empty Bundle instead.
     */
    public static Bundle getMetaData(Context context) {
        Context applicationContext = context.getApplicationContext();
        Bundle metaData;
        synchronized(LOCK) {
            // A reload happens only when the application context differs from the cached one; the
            // same context gets the cached bundle without a PackageManager call.
            if(applicationContext != cachedContext) {
                Tracing.beginSection("");
                ServiceInfo info = null;
                try {
                    try {
                        // NameNotFoundException and NullPointerException from this lookup are
                        // swallowed, leaving info null, which falls through to an empty Bundle.
                        info = applicationContext.getPackageManager()
                                .getServiceInfo(new ComponentName(applicationContext, "android.net.http.MetaDataHolder"),
                                PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS
                                        | PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_UNAWARE);
                    }
                    catch(PackageManager.NameNotFoundException | NullPointerException ignored) {
                    }

                    Bundle serviceMetaData;
                    if(info == null || (serviceMetaData = info.metaData) == null) {
                        serviceMetaData = new Bundle();
                    }

                    // Bundle and context are stored together inside the lock, so a later call sees
                    // a matching pair.
                    cachedMetaData = serviceMetaData;
                    cachedContext = applicationContext;
                }
                catch(Throwable e) {
                    try {
                        Trace.endSection();
                    }
                    catch(Throwable e2) {
                        e.addSuppressed(e2);
                    }

                    throw e;
                }

                Trace.endSection();
            }

            // Read under the lock, so the returned bundle belongs to the context just checked or
            // stored.
            metaData = cachedMetaData;
        }

        return metaData;
    }

    /**
     * Returns the base-2 logarithm of a power of two. The mode is fixed to UNNECESSARY, so any
     * other positive value throws ArithmeticException. For 8, numberOfLeadingZeros is 28 and the
     * result is 31 - 28 = 3. For 6, (6 - 1) & 6 = 4 is non-zero, so the call throws. Zero and
     * negative values go to ArgumentErrors.invalid.
     */
    public static int log2Exact(int value) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if(value > 0) {
            switch(mode) {
                case UNNECESSARY:
                    // A power of two has a single set bit, so value - 1 & value clears it and
                    // leaves zero.
                    if((value - 1 & value) != 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }

                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(value - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int leadingZeros = Integer.numberOfLeadingZeros(value);
                    return (31 - leadingZeros) + (((-1257966797 >>> leadingZeros) - value) >>> 0x1F);
                }
                default: {
                    throw new AssertionError();
                }
            }

            return 31 - Integer.numberOfLeadingZeros(value);
        }

        ArgumentErrors.invalid(StringJoins.surround(value, "", ") must be > 0"));
        return 0;
    }

    /**
     * Valid when 0 <= index < size. A negative index reports "must not be negative". A
     * non-negative index with a negative size is an argument error. Otherwise index 5 with size 3
     * throws IndexOutOfBoundsException with "index (5) must be less than size (3)".
     */
    public static void checkElementIndex(int index, int size) {
        if(index >= 0 && index < size) {
            return;
        }

        String message;
        if(index >= 0) {
            if(size < 0) {
                ArgumentErrors.invalid(StringJoins.prefixed(size, "negative size: "));
                return;
            }

            message = Helpers.format("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)});
        }
        else {
            message = Helpers.format("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)});
        }

        throw new IndexOutOfBoundsException(message);
    }

    /**
     * A position may equal size, so the valid range is 0 to size inclusive. The message comes from
     * badPositionMessage and is raised through IndexErrors.raise.
     */
    public static void checkPositionIndex(int index, int size) {
        if(index < 0 || index > size) {
            IndexErrors.raise(NativeUtils.badPositionMessage(index, "index", size));
        }
    }

    /**
     * Opens request.uri through the request's backend. With no transforms and no monitors, that
     * source is returned.
     */
    public static final InputStream openStream(StreamRequest request) {
        SourceStream source = request.backend.open(request.uri);
        ArrayList streams = new ArrayList<>();
        streams.add(source);
        ArrayList transforms = request.transforms;
        if(!transforms.isEmpty()) {
            ArrayList applied = new ArrayList<>();
            Iterator transformIterator = transforms.iterator();
            if(transformIterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(transformIterator);
            }

            TransformedStream transformed;
            if(!applied.isEmpty()) {
                transformed = new TransformedStream(source, applied);
            }
            else {
                transformed = null;
            }

            if(transformed != null) {
                streams.add(transformed);
            }
        }

        Iterator monitorIterator = request.monitors.iterator();
        if(!monitorIterator.hasNext()) {
            // Reversing puts the last stream added, the outermost wrapper, at index 0 for the
            // caller.
            Collections.reverse(streams);
            return ((InputStream)streams.get(0));
        }

        if(monitorIterator.next() == null) {
            throw null;
        }

        Errors.raise();
        return null;
    }

    /**
     * Valid when 0 <= start <= end <= size. The message names the first bad bound, checking start,
     * then end, then their order. With size 5, start 2 and end 1 give "end index (1) must not be
     * less than start index (2)"; start 6 with end 6 reports the start index against the size.
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if(start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start < 0 || start > size) ? NativeUtils.badPositionMessage(start, "start index", size) : ((end < 0 || end > size) ? NativeUtils.badPositionMessage(end, "end index", size) : Helpers.format("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)})));
        }
    }

    /**
     * Builds the message for a position outside 0..size. A negative index is reported as negative;
     * otherwise the index is reported as greater than size. A negative size becomes an argument
     * error and no message is returned.
     */
    public static String badPositionMessage(int index, String description, int size) {
        if(index < 0) {
            return Helpers.format("%s (%s) must not be negative", new Object[]{description, Integer.valueOf(index)});
        }

        if(size >= 0) {
            return Helpers.format("%s (%s) must not be greater than size (%s)", new Object[]{description, Integer.valueOf(index), Integer.valueOf(size)});
        }

        ArgumentErrors.invalid(StringJoins.prefixed(size, "negative size: "));
        return null;
    }
}
