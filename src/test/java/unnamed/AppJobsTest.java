/*
 * Robolectric tests that launch MainActivity, find its WebView and the JavaScript bridge
 * registered as "Android", and call bridge methods. They then check the script evaluated back into
 * the page, the started intents, the saved files and the logs. Purchase and time calls go to a
 * local HttpServer or GameServer whose address replaces PurchaseVerifier.serverUrl. Bridge work
 * runs on its own executor and posts results to the main looper, so each check first drains both
 * through lastScript.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.outlane.kingdiesrich.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    private MainActivity activity;
    private WebView webView;
    private ShareSource bridge;
    private HttpServer server;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        bridge = (ShareSource) shadowOf(webView).getJavascriptInterface("Android");
    }

    /**
     * Stops whichever server the test started last, so its port is freed between tests.
     */
    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    /**
     * Waits for an empty task on the bridge executor, then idles the main looper, so that scripts
     * posted by earlier bridge work are evaluated before the last one is read.
     */
    private String lastScript() throws Exception {
        ((ScheduledExecutorService) bridge.executor).submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    private void serve(int status, String body) throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The length counts characters, which equals the byte count here because both bodies
            // are ASCII.
            exchange.sendResponseHeaders(status, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        // serverUrl is static, so this redirects every later verifier request in the process.
        PurchaseVerifier.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void startGameServer() throws Exception {
        server = GameServer.start(0);
        PurchaseVerifier.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void startLoadsThePageAndRegistersTheBridge() {
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        assertSame(activity, bridge.activityHolder.activity);
        assertTrue(PurchaseVerifier.serverUrl.startsWith("http://127.0.0.1:"));
        assertNotNull(ads_mobile_sdk.zz0.b.a);
    }

    @Test
    public void shareSendsTextAndPicture() throws Exception {
        // The third part is blank, so the shared text is the second part alone. The two picture
        // bytes make the send typed image/png.
        bridge.share("Title", "I died rich", " ", Base64.encodeToString(new byte[]{1, 2}, Base64.DEFAULT));
        lastScript();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Title", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertEquals("I died rich", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Title", send.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.outlane.kingdiesrich.files/shared/king-dies-rich.png", uri.toString());
        assertEquals(uri, send.getClipData().getItemAt(0).getUri());
        // Masking keeps only the read-grant bit, so the check passes whatever other flags are set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The decoded bytes land in the cache file behind the content Uri.
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(new File(activity.getCacheDir(), "shared/king-dies-rich.png").toPath()));

        // With a blank title and an empty picture, the title and subject are dropped, the type
        // falls back to text/plain, and the two text parts join with one space to give "a b".
        bridge.share(" ", "a", "b", "");
        lastScript();
        chooser = shadowOf(activity).getNextStartedActivity();
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("text/plain", send.getType());
        assertEquals("a b", send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(send.hasExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void verifyAnswersEachOutcome() throws Exception {
        startGameServer();
        // Against the game server, this token with a null third argument is answered INVALID.
        bridge.verifyPurchase("gold", "token", null);
        assertEquals("onPurchaseVerified(\"gold\",\"INVALID\")", lastScript());
        // Once the server is stopped, the failed connection is reported as UNREACHABLE, not
        // INVALID.
        server.stop(0);
        bridge.verifyPurchase("gold", "token", "order");
        assertEquals("onPurchaseVerified(\"gold\",\"UNREACHABLE\")", lastScript());
        // A stub 200 answer gives VALID. The 404 below gives UNREACHABLE, so a non-success status
        // is not treated as INVALID.
        serve(200, "{\"\":true}");
        bridge.verifyPurchase("gold", "token", "order");
        assertEquals("onPurchaseVerified(\"gold\",\"VALID\")", lastScript());
        server.stop(0);
        serve(404, "{\"reason\":\"unknown\"}");
        bridge.verifyPurchase("gold", "token", "order");
        assertEquals("onPurchaseVerified(\"gold\",\"UNREACHABLE\")", lastScript());
    }

    @Test
    public void serverTimeOrNull() throws Exception {
        startGameServer();
        long before = System.currentTimeMillis();
        bridge.serverTime();
        // Stripping every non-digit leaves the number from onServerTime, which must fall between
        // the two clock readings.
        long time = Long.parseLong(lastScript().replaceAll("\\D", ""));
        assertTrue(time >= before && time <= System.currentTimeMillis());
        server.stop(0);
        // A 200 body that is not JSON makes the bridge report null instead of a time.
        serve(200, "not json");
        bridge.serverTime();
        assertEquals("onServerTime(null)", lastScript());
    }

    @Test
    public void saveWritesRemovesAndSkipsLongKeys() throws Exception {
        // The slash in the key a/b becomes %2F in the file name, so the key cannot create a
        // subdirectory.
        File file = new File(activity.getFilesDir(), "saves/a%2Fb.json");
        bridge.save("a/b", "{\"gold\":1}");
        lastScript();
        assertEquals("{\"gold\":1}", new String(Files.readAllBytes(file.toPath())));
        // Saving null deletes the file instead of writing one.
        bridge.save("a/b", null);
        lastScript();
        assertFalse(file.exists());
        // A 300-character key is refused: the saves directory stays empty and an error naming the
        // key is logged.
        bridge.save("k".repeat(300), "1");
        lastScript();
        assertEquals(0, new File(activity.getFilesDir(), "saves").list().length);
        assertTrue(ShadowLog.getLogsForTag("KDR").get(0).msg.startsWith("Key too long for a save file name: kkk"));
    }

    @Test
    public void failedSaveRetriesWithBackoff() throws Exception {
        // createTempFile makes a regular file, not a directory, so every write beneath it fails
        // until it is deleted and recreated as a directory.
        File dir = File.createTempFile("saves", "");
        List<Long> delays = new ArrayList<>();
        List<Runnable> retries = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        // Zero-delay tasks run at once. Any other delay is recorded with its task, so the test
        // decides when each retry runs.
        JsonFileStore store = new JsonFileStore(dir, (message, error) -> errors.add(message), (delay, task) -> {
            if (delay == 0L) task.run(); else { delays.add(delay); retries.add(task); }
        });
        store.write("k", "1");
        // The first write and eight failing retries produce nine delays. Each delay doubles from
        // 1000 ms, and 32000 doubled to 64000 is capped at 60000, which then repeats.
        for (int i = 0; i < 8; i++) retries.get(i).run();
        assertEquals(List.of(1000L, 2000L, 4000L, 8000L, 16000L, 32000L, 60000L, 60000L, 60000L), delays);
        assertEquals("Could not save \"k\"", errors.get(0));
        dir.delete();
        dir.mkdir();
        // The ninth retry succeeds, writes k.json, resets the delay to 0 and empties the
        // failed-key set.
        retries.get(8).run();
        assertEquals("1", new String(Files.readAllBytes(new File(dir, "k.json").toPath())));
        assertEquals(0L, store.retryDelayMillis);
        assertTrue(store.failedKeys.isEmpty());
    }

    @Test
    public void audioFocusPausesAndResumes() throws Exception {
        AudioManager manager = (AudioManager) activity.getSystemService(AudioManager.class);
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(manager).getLastAudioFocusRequest().listener;
        // Gain reports true; both transient and permanent loss report false.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals("onAudioFocus(true)", lastScript());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals("onAudioFocus(false)", lastScript());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals("onAudioFocus(false)", lastScript());
    }
}
