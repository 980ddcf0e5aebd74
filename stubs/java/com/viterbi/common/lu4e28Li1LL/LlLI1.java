// Stand-in for the Viterbi base library (not served): permission prompt, then request.
package com.viterbi.common.lu4e28Li1LL;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class LlLI1 {
    private static final AtomicInteger KEYS = new AtomicInteger();

    public interface Lu4e281u4e281u4e28I {
        void IL1Iii(boolean granted);
    }

    /** For a fragment: as {@link #L丨1丨1丨I} on its activity. */
    public static void 丨il(Fragment fragment, boolean a, boolean b, String title, String msg, boolean c,
                           String prompt, Lu4e281u4e281u4e28I callback, String... permissions) {
        L丨1丨1丨I(fragment.requireActivity(), a, b, title, msg, c, prompt, callback, permissions);
    }

    /**
     * All granted: calls back true at once. Otherwise shows {@code msg}; OK requests the
     * permissions and calls back whether all were granted, cancel calls back false. The flags and
     * {@code prompt} change nothing in this stand-in.
     */
    public static void L丨1丨1丨I(FragmentActivity activity, boolean a, boolean b, String title, String msg, boolean c,
                                String prompt, Lu4e281u4e281u4e28I callback, String... permissions) {
        boolean all = true;
        for (String permission : permissions) {
            all &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            callback.IL1Iii(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", (d, w) -> request(activity, callback, permissions))
                .setNegativeButton("取消", (d, w) -> callback.IL1Iii(false))
                .show();
    }

    @SuppressWarnings("unchecked")
    private static void request(FragmentActivity activity, Lu4e281u4e281u4e28I callback, String[] permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("LlLI1_" + KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    callback.IL1Iii(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }
}
