/*
 * Builds the game's single screen: a JavaScript-enabled WebView whose page talks to native code
 * through one bridge object. onCreate wires a shared background executor, a save store, a time
 * client and an audio-focus listener into that bridge. It then starts ads set-up and loads the
 * bundled page last.
 */
package com.outlane.kingdiesrich;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityHolder;
import unnamed.AdsSdkInitializer;
import unnamed.AudioFocusController;
import unnamed.JsonFileStore;
import unnamed.PurchaseVerifier;
import unnamed.ScriptRunner;
import unnamed.SdkConfiguration;
import unnamed.ShareSource;
import unnamed.SharedHolder;
import unnamed.TaskDispatcher;
import unnamed.TimeSyncClient;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        ScriptRunner scriptRunner = new ScriptRunner(webView);

        // Set before the bridge exists, so no page call can reach the static server URL while it
        // is still null.
        PurchaseVerifier.serverUrl = getString(R.string.game_server_url);
        TimeSyncClient client = new TimeSyncClient(getPackageName(), new Handler(Looper.getMainLooper()));
        // One thread serves both the store's scheduled writes and the bridge's jobs, so they never
        // run at the same time.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        JsonFileStore store = new JsonFileStore(new File(getFilesDir(), "saves"),
                (message, error) -> Log.w("KDR/MainActivity", message, error),
                (delayMillis, task) -> executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS));
        webView.addJavascriptInterface(new ShareSource(new ActivityHolder(this), scriptRunner, client, store, executor), "Android");

        new AudioFocusController(focused -> scriptRunner.run("onAudioFocus(" + focused + ")"))
                .request((AudioManager) getSystemService(AUDIO_SERVICE));
        new TaskDispatcher(new AdsSdkInitializer(getApplicationContext()), new SharedHolder(null, new SdkConfiguration(), null),
                (byte) 0).run();
        // Loaded last so that the "Android" bridge added above is visible to the page's first
        // scripts.
        webView.loadUrl("file:///android_asset/index.html");
    }
}
