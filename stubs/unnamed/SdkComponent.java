// Stand-in for a part of the ads SDK; no ad is fetched or drawn.
package unnamed;

public interface SdkComponent {
}
