/*
 * Locates the launcher activity through the package manager and starts it with plain-HTTP traffic
 * sent to a local TeachServer. After idling, it collects every window root, puts the activity's
 * window ahead of the dialogs, prints each window's visible texts, and paints all the windows onto
 * one bitmap that is saved as a PNG.
 */
package com.seldelix.new_camera_18;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.teachserver.TeachServer;

/**
 * The app's start (README): Robolectric hosts the app; the activity that the launcher entry names is started as the
 * launcher would, with the tutorial server stand-in behind the JVM's proxy. Prints the texts on the screen, dialogs
 * too, and saves target/start.png. Run alone with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        TeachServer server = new TeachServer(0);
        // These JVM-wide proxy properties are read by HttpURLConnection for http URLs. They are
        // set before the activity starts so its first requests already use them; this test does
        // not restore them.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives the MAIN/LAUNCHER intent, or null if the manifest has
        // none, and then the next line throws. The class is loaded by name because buildActivity
        // needs a Class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher, launch).setup();
        shadowOf(getMainLooper()).idle();

        // The activity's window first, then the dialogs over it, dimmed behind them as on a device.
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        // The key is false for activity windows and true for dialogs, and false sorts first.
        // List.sort is stable, so the dialogs keep the order WindowManagerGlobal gave them.
        roots.sort(Comparator.comparing(root -> !isActivityWindow(root)));
        Bitmap screen = null;
        for (View root : roots) {
            System.out.println("== " + (isActivityWindow(root) ? "screen " : "dialog ") + root.getWidth() + "x" + root.getHeight());
            printTexts(root);
            // The bitmap takes its size from the first root, the activity window. Later roots are
            // centred on it: a 900x500 dialog on a 1080x1920 screen is shifted by (90, 710).
            if (screen == null) {
                screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(screen);
            // White clears under the activity. 0x99000000 is black at alpha 153 of 255, about 60
            // %, blended over what is already drawn, so earlier windows are dimmed under each
            // dialog.
            canvas.drawColor(isActivityWindow(root) ? Color.WHITE : 0x99000000);
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        // FileOutputStream does not create folders, so a missing target directory makes this
        // throw.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        server.stop();
    }

    private static boolean isActivityWindow(View root) {
        // The cast assumes each window root carries WindowManager.LayoutParams. The base
        // application type marks an activity's own window, and every other type is treated as a
        // dialog.
        return ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    /**
     * A depth-first walk that skips whole invisible or gone subtrees. It prints every TextView
     * subclass, such as a Button, that has non-empty text, labelled with its class name.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
