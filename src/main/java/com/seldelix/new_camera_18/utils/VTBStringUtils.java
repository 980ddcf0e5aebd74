package com.seldelix.new_camera_18.utils;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.tiangon.ntgby.R;

public class VTBStringUtils {

    /** The picked file's path: its real path, or its path when the picker gave no real one. */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    /** The text that says what the storage permission is used for. */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.vbp_permissions_prompt);
    }

    public static String getCurrentPkgName(Context context) {
        return context.getPackageName();
    }
}
