/*
 * Runs page scripts from any thread by posting a kind-10 TaskDispatcher, holding this runner and
 * the script, onto the WebView's thread.
 */
package unnamed;

import android.webkit.WebView;

public final class ScriptRunner {
    public final Object webView;

    public ScriptRunner(WebView webView) {
        this.webView = webView;
    }

    public void run(String script) {
        ((WebView) webView).post(new TaskDispatcher(this, script, (byte) 10));
    }
}
