/*
 * Robolectric tests drive the main screen through its views and check what it shows and which
 * activities it starts. Three of the tests build MainActivity through its whole lifecycle and idle
 * the main looper so posted work has run. They then click views and read back the pager position,
 * visibility, toasts and the recorded intents. The banner test runs with native graphics and polls
 * until both pictures have loaded before it compares pixels and moves the clock on. The mine-page
 * test and the cache test write zero-filled files into the cache folders and check the size text
 * that CacheDataManager formats, and the clearing that empties those folders.
 */
package com.seldelix.new_camera_18;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_camera_18.ui.mime.main.MainActivity;
import com.seldelix.new_camera_18.ui.mime.main.camera.CameraActivity;
import com.seldelix.new_camera_18.utils.CacheDataManager;
import com.tiangon.ntgby.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * setup() takes the activity through create, start, resume and visible. The idle then runs
     * whatever the activity or its fragments posted to the main looper, so the views are filled
     * before a test asserts on them.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Robolectric records each started activity's intent instead of launching it.
     * getNextStartedActivity removes and returns the oldest unread one, so calls in a row read the
     * intents in the order the clicks made them, and give null when none is left.
     */
    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabsBackAndCamera() {
        MainActivity activity = start();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        View syD1 = activity.findViewById(R.id.sy_d1);
        View syD2 = activity.findViewById(R.id.sy_d2);
        // Swiping is off, so in this test the pages change only through the tab buttons below.
        assertFalse(pager.isUserInputEnabled());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, syD1.getVisibility());

        // The tab switch moves the pager and swaps the indicator under the tabs: the old one goes
        // INVISIBLE, not GONE, and the new one becomes VISIBLE.
        activity.findViewById(R.id.rb_my).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, syD1.getVisibility());
        assertEquals(View.VISIBLE, syD2.getVisibility());
        activity.findViewById(R.id.rb_one).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, syD2.getVisibility());

        // No looper time passes between the two presses. The first only shows the toast and leaves
        // the activity open; the second finishes it.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // The activity is already finishing here, yet the click still records a start intent,
        // which next() reads.
        activity.findViewById(R.id.camera).performClick();
        assertEquals(CameraActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerShowsBothPicturesAndAdvances() throws Exception {
        MainActivity activity = start();
        ViewGroup banner = activity.findViewById(R.id.banner);
        ImageView first = (ImageView) banner.getChildAt(0);
        ImageView second = (ImageView) banner.getChildAt(1);
        // The pictures load asynchronously. This waits at most 200 rounds of 20 ms, about 4 s, and
        // idles the main looper each round so that results posted to it get delivered. If a
        // picture is still missing after that, centre() fails on the null drawable.
        for (int i = 0; i < 200 && (first.getDrawable() == null || second.getDrawable() == null); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // The 0xFF top byte means a fully opaque pixel, and each expected value is the exact
        // centre colour of one picture.
        assertEquals(0xFFE5533D, centre(first));
        assertEquals(0xFF2F8FD8, centre(second));
        assertEquals(View.VISIBLE, first.getVisibility());
        // Only the current page is visible; the second picture stays INVISIBLE until the first
        // turn.
        assertEquals(View.INVISIBLE, second.getVisibility());
        // The banner's third child holds the indicator dots, one per picture, so two.
        ViewGroup points = (ViewGroup) banner.getChildAt(2);
        assertEquals(2, points.getChildCount());
        assertEquals(View.VISIBLE, points.getVisibility());

        // Autoplay turns the page after 3 s; the turn takes the 1 s duration the fragment sets.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4200));
        // The idle covers 3000 ms of delay plus 1000 ms of turn, which is 4000 ms, with 200 ms to
        // spare so the end of the animation has also run.
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        // A scaleX of 1 (within 0.001) checks that the incoming page is at its resting size rather
        // than mid-transition.
        assertEquals(1f, second.getScaleX(), 0.001f);
    }

    /**
     * Reads the middle pixel, for example (50, 30) in a 100x60 bitmap. It works only on a
     * BitmapDrawable; any other drawable throws ClassCastException at the cast.
     */
    private static int centre(ImageView view) {
        android.graphics.Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void mineCacheSwitchAndRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The 307200-byte file is written before the activity exists, so the size the mine page
        // shows on creation already counts it.
        write(new File(context.getCacheDir(), "junk.bin"), 300 * 1024);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.rb_my).performClick();
        shadowOf(getMainLooper()).idle();
        // The size text is the second child of the clear-cache row.
        TextView size = (TextView) ((ViewGroup) activity.findViewById(R.id.ll_mine_clear)).getChildAt(1);
        assertNotEquals("0.0M", size.getText().toString());

        // One click deletes the cache files, resets the text to "0.0M" and shows the toast, all
        // before the click returns, because no idle happens in between.
        activity.findViewById(R.id.ll_mine_clear).performClick();
        assertEquals("0.0M", size.getText().toString());
        assertEquals("已经清理干净了", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(context.getCacheDir(), "junk.bin").exists());

        CompoundButton gxh = activity.findViewById(R.id.st_gxh);
        // The old state is kept so the end of the test can check that the flip outlived this
        // activity instance.
        boolean was = gxh.isChecked();
        gxh.performClick();
        activity.findViewById(R.id.ll_mine_message).performClick();
        assertEquals(FeedbackActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.ll_mine_about_us).performClick();
        // Each next() consumes one intent, so every call here reads the intent made by the click
        // just before it.
        Intent about = next(activity);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The recorded intent starts the real AboutActivity; the first child of its content view
        // is the TextView whose text ends with the version line.
        ViewGroup aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get().findViewById(android.R.id.content);
        assertTrue(((TextView) aboutScreen.getChildAt(0)).getText().toString().endsWith("\n版本 1.0"));
        activity.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = next(activity);
        assertEquals("privacy", privacy.getStringExtra("type"));
        // Privacy and terms differ only in their extras: privacy carries type "privacy" plus
        // channelType and app_privacy, while terms carries type "agreement" and no channelType.
        assertTrue(privacy.hasExtra("channelType") && privacy.hasExtra("app_privacy"));
        activity.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent terms = next(activity);
        assertEquals("agreement", terms.getStringExtra("type"));
        assertFalse(terms.hasExtra("channelType"));

        // The first activity is destroyed before a new one starts, so the switch value can reach
        // the new activity only through stored state, not through the old view.
        controller.pause().stop().destroy();
        MainActivity again = start();
        assertEquals(!was, ((CompoundButton) again.findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void cacheSizeTextEmptyAndNot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing first makes the empty case hold no matter what the cache folders held before.
        CacheDataManager.clearAllCache(context);
        assertEquals("0.0M", CacheDataManager.getTotalCacheSize(context));
        write(new File(context.getCacheDir(), "a/b.bin"), 1024);
        write(new File(context.getExternalCacheDir(), "c.bin"), 1024);
        // 1024 bytes in a subfolder of the internal cache plus 1024 in the external cache give
        // 2048 bytes, shown as "2.0K". So the total covers both folders and walks into subfolders.
        assertEquals("2.0K", CacheDataManager.getTotalCacheSize(context));
        write(new File(context.getCacheDir(), "d.bin"), 3 * 1024 * 1024);
        // Adding 3145728 bytes brings the total to 3147776 bytes, which is about 3.002 MiB. That
        // is shown in M, and the extra 2 KiB vanishes in the one-decimal rounding.
        assertEquals("3.0M", CacheDataManager.getTotalCacheSize(context));
    }

    /**
     * Creates any missing parent folders (the result of mkdirs is ignored), then writes the given
     * number of zero bytes, replacing any file already there.
     */
    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
