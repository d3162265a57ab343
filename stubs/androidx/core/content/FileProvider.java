// Stand-in for the support library's FileProvider: names a file as content://<authority>/<folder>/<name>.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileProvider {
    /**
     * Ignores the context and any configured paths, unlike the library, which maps the file
     * through its declared roots.
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(file.getParentFile().getName())
                .appendPath(file.getName()).build();
    }
}
