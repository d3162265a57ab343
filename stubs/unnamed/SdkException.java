// Stand-in for a part of the ads SDK; no ad is fetched or drawn.
package unnamed;

public final class SdkException extends RuntimeException {
    public final int code;

    public SdkException(int code) {
        super("Ads SDK error " + code);
        this.code = code;
    }
}
