// Stand-in for a part of the ads SDK; no ad is fetched or drawn.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class LayoutRenderer {
    public static void render(Context context, FrameLayout layer, String content) {
        TextView view = new TextView(context);
        view.setText(content);
        layer.addView(view);
    }
}
