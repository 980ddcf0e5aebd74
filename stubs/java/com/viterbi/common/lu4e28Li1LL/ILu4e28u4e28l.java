// Stand-in for the Viterbi base library (not served): app picture folders and JPEG saving.
package com.viterbi.common.lu4e28Li1LL;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ILu4e28u4e28l {

    /** Path of the app's folder {@code dir} (created if missing). */
    public static String IL1Iii(Context context, String dir) {
        File folder = context.getExternalFilesDir(dir);
        if (folder == null) {
            folder = new File(context.getFilesDir(), dir);
        }
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** Saves the bitmap as JPEG {@code name} in folder {@code dir}; returns its path, or null on failure. The flag is not used here. */
    public static String ILil(Context context, Bitmap bitmap, String dir, String name, boolean flag) {
        File file = new File(IL1Iii(context, dir), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            lu4e28Li1LL.IL1Iii("ILu4e28u4e28l", "save failed: " + e);
            return null;
        }
        return file.getAbsolutePath();
    }
}
