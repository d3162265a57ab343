/*
 * Runnable with two jobs chosen by kind. Kind 0 shares text and an optional PNG picture through
 * the system chooser. Any other kind asks a remote service to verify a purchase and posts the
 * outcome to the main thread. The fields are reused per job: when sharing, payload is the share
 * source, callback holds picture bytes, purchaseToken and orderId are text parts, and productId is
 * the subject and chooser title. When verifying, payload is the verifier and callback the result
 * listener.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.outlane.kingdiesrich.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareOrVerifyTask implements Runnable {
    public final byte kind;
    public final Object payload;
    public final String productId;
    public final String purchaseToken;
    public final String orderId;
    public final Object callback;

    public ShareOrVerifyTask(Object payload, String productId, String purchaseToken, String orderId, Object callback, byte kind) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0: {
                    // Share text and an optional picture through the system chooser.
                    ShareSource source = (ShareSource) payload;
                    byte[] image = (byte[]) callback;
                    Context context = (MainActivity) source.activityHolder.activity;
                    // Blank parts are dropped before joining with single spaces. Parts "Hello" and
                    // "  " give "Hello", and two blank parts give an empty text, which is then
                    // left out of the intent.
                    Iterable parts = ListFactory.listOf(new String[]{purchaseToken, orderId});
                    ArrayList list = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringChecks.isBlank((String) part)) {
                            list.add(part);
                        }
                    }

                    String text = IterableUtils.joinToString(list, " ", null, null, 0, null, 62);
                    Uri uri;
                    if (image != null) {
                        try {
                            // The picture goes under the cache directory's shared folder and is
                            // exposed through FileProvider with the authority packageName +
                            // ".files". getUriForFile throws IllegalArgumentException for a file
                            // outside that provider's configured paths.
                            File dir = new File(context.getCacheDir(), "shared");
                            dir.mkdirs();
                            File file = new File(dir, "king-dies-rich.png");
                            FileIo.writeBytes(file, image);
                            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
                        }
                        catch(IOException e) {
                            Log.w("KDR/Share", "The picture could not be written", e);
                            uri = null;
                        }
                        catch(IllegalArgumentException e) {
                            Log.w("KDR/Share", "The picture could not be lent", e);
                            uri = null;
                        }
                    }
                    else {
                        uri = null;
                    }

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The clip data and the read-grant flag let the receiving app open the content
                    // URI; without them it would lack permission to read it.
                    if (uri != null) {
                        intent.setType("image/png");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.setClipData(ClipData.newRawUri(productId, uri));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    else {
                        intent.setType("text/plain");
                    }

                    if (text.length() > 0) {
                        intent.putExtra(Intent.EXTRA_TEXT, text);
                    }

                    if (!StringChecks.isBlank(productId)) {
                        intent.putExtra(Intent.EXTRA_SUBJECT, productId);
                    }

                    try {
                        // The chooser title is null when productId is blank. A device with no
                        // matching target only logs a warning.
                        context.startActivity(Intent.createChooser(intent, !StringChecks.isBlank(productId) ? productId : null));
                    }
                    catch(ActivityNotFoundException e) {
                        Log.w("KDR/MainActivity", "No app to share with", e);
                    }

                    return;
                }
                default: {
                    // Ask the verification service about the purchase and report the outcome.
                    VerificationResult result = VerificationResult.UNREACHABLE;
                    PurchaseVerifier verifier = (PurchaseVerifier) payload;
                    VerificationCallback resultCallback = (VerificationCallback) callback;
                    // A null orderId becomes JSONObject.NULL so the key is still sent with a JSON
                    // null; org.json's put with a plain null would remove the key.
                    JSONObject request = new JSONObject().put("action", "verify").put("packageName", verifier.packageName)
                            .put("productId", productId).put("purchaseToken", purchaseToken)
                            .put("orderId", orderId == null ? JSONObject.NULL : orderId);
                    try {
                        String body = request.toString();
                        ResponsePair response = PurchaseVerifier.sendRequest(body);
                        int status = ((Number) response.first).intValue();
                        String responseBody = (String) response.second;
                        JSONObject reply = null;
                        try {
                            // A null body is parsed as an empty string, which throws and leaves
                            // reply null.
                            reply = new JSONObject(responseBody == null ? "" : responseBody);
                        }
                        catch(JSONException e) {
                        }

                        // VALID requires status 200 and a parsed reply whose flag reads true.
                        // INVALID requires a 4xx status and a reply reason listed in
                        // invalidReasons. For example, 404 with an unlisted reason stays
                        // UNREACHABLE.
                        if (status == 200 && reply != null && reply.optBoolean("")) {
                            result = VerificationResult.VALID;
                        }
                        else if (400 <= status && status < 500
                                && IterableUtils.contains((Iterable) PurchaseVerifier.invalidReasons, reply != null ? reply.optString("reason") : null)) {
                            result = VerificationResult.INVALID;
                        }
                    }
                    catch(IOException e) {
                    }

                    // After a normal reply or an IOException, the result is posted through the
                    // verifier's main handler, so the callback runs on that handler's thread.
                    verifier.mainHandler.post(new TaskDispatcher(resultCallback, result, (byte) 19));
                    return;
                }
            }
        }
        catch(Throwable thrown) {
            // JSONException from building the request, and every other throwable, leave run as
            // they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
