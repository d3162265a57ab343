// Stand-in for a part of the ads SDK; no ad is fetched or drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventProcessor {
    public final List<WebViewEvent> events = new ArrayList<>();

    public void handleEvent(WebViewEvent event) {
        events.add(event);
    }
}
