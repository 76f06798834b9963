// Stand-in for the PickiT picker library: a content Uri is copied into external "Temp" and its path handed on; deleteDirectory removes a directory with everything in it.
package com.hbisoft.pickit;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import util.FileUtils;

public final class PickiT {
    public final Context context;
    public final PickiTCallbacks callbacks;

    public PickiT(Context context, PickiTCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    // A file Uri or plain path is handed on at once; a content Uri is copied off the UI thread and
    // the result handed on on the UI thread.
    public void getPath(Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            this.callbacks.onPathReady(uri.getPath(), true, "");
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File target = new File(this.context.getExternalFilesDir("Temp"), displayName(uri));
                try (InputStream in = this.context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
                    FileUtils.copy(in, out);
                }
                main.post(() -> this.callbacks.onPathReady(target.getPath(), true, ""));
            } catch (Exception e) {
                main.post(() -> this.callbacks.onPathReady(null, false, String.valueOf(e.getMessage())));
            }
        }).start();
    }

    // The provider's display name (its last part only), or the Uri's last segment when it gives none.
    private String displayName(Uri uri) {
        try (Cursor cursor = this.context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0)).getName();
            }
        }
        return uri.getLastPathSegment();
    }

    public static boolean deleteDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return directory.delete();
    }
}
