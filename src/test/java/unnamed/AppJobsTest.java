package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.outlane.kingdiesrich.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    private MainActivity activity;
    private WebView webView;
    private ShareSource bridge;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        bridge = (ShareSource) shadowOf(webView).getJavascriptInterface("Android");
    }

    @Test
    public void startLoadsThePageAndRegistersTheBridge() {
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        assertSame(activity, bridge.activityHolder.activity);
    }
}
