/*
 * Robolectric tests that drive the image editor activity through its hair, sticker and filter
 * tools, checking both the pixels of the edited bitmap and the file written on save. Each test
 * calls start, which writes a solid BLUE 400x300 PNG to the cache, points the intent at it and at
 * the output path, and may pass a mode that opens one tool directly. toPicture maps positions on
 * screen to picture pixels, so a sticker's drawn centre can be found in the bitmap after apply.
 * idle advances looper time, and waitFor repeats it until the work started by apply has finished.
 * saveAndCheck ends a run by pressing save and reading the result back.
 */
package com.seldelix.new_camera_18;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tiangon.ntgby.R;
import com.viterbi.common.lu4e28Li1LL.ILu4e28u4e28l;
import com.xinlan.imageeditlibrary.editimage.EditImageTwoActivity;
import com.xinlan.imageeditlibrary.editimage.view.StickerItem;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * NATIVE graphics mode makes Bitmap, Canvas and compress do real pixel work, which every colour
 * assertion depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Every picture that start writes is filled with this one colour, so any pixel not covered by
     * an edit must still read exactly BLUE, which is why several checks use tolerance 0.
     */
    private static final int BLUE = Color.rgb(100, 150, 200);
    /**
     * Set by start and read by saveAndCheck, so each test must call start before saving for the
     * two to agree on the path.
     */
    private String output;

    /** Opens the editor as OneMainFragment does, on a 400x300 picture of BLUE. */
    private EditImageTwoActivity start(Integer mode) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picture = new File(context.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The output path is ILu4e28u4e28l.IL1Iii's result for the context and "dearxy" with
        // /123.jpg appended; saveAndCheck expects the saved image there and the same string back
        // in the result's "image" extra.
        output = ILu4e28u4e28l.IL1Iii(context, "dearxy") + "/123.jpg";
        Intent intent = new Intent(context, EditImageTwoActivity.class)
                .putExtra("file_path", picture.getPath()).putExtra("extra_output", output);
        // With no mode extra the editor opens on its menu, as menuOpensEachTool relies on; the
        // tests use 2 for stickers, 4 for filters and 6 for hair.
        if (mode != null) {
            intent.putExtra("mode", mode);
        }
        // setup runs create, start and resume, and the idle that follows lets posted work run
        // before the tests read view sizes and bitmaps.
        EditImageTwoActivity activity = Robolectric.buildActivity(EditImageTwoActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Unlike a plain idle, idleFor moves the shadow clock 500 ms on, so posts delayed within that
     * window also run.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Polls up to 500 times, each round sleeping 10 ms of real time for other threads and then
     * advancing the looper; the condition is asserted once more after the loop, so a timeout fails
     * the test instead of passing silently.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Compares red, green and blue separately within the tolerance and ignores alpha; the message
     * shows both colours in hex, and a tolerance of 0 demands an exact match.
     */
    private static void assertColor(int expected, int actual, int tolerance) {
        String msg = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        assertTrue(msg, Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance);
        assertTrue(msg, Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance);
        assertTrue(msg, Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance);
    }

    /** A view point over the picture → the picture's pixel there (fitCenter worked out here). */
    private static int[] toPicture(EditImageTwoActivity a, float x, float y) {
        Bitmap b = a.getMainBit();
        float w = a.mainImage.getWidth(), h = a.mainImage.getHeight();
        // fitCenter scales by the smaller ratio and centres the rest: for an 800x450 view and the
        // 400x300 picture, s = min(2, 1.5) = 1.5, so the image is 600x450 with a 100 px margin on
        // each side, and view point (400, 225) maps to ((400-100)/1.5, 225/1.5) = (200, 150).
        float s = Math.min(w / b.getWidth(), h / b.getHeight());
        return new int[]{(int) ((x - (w - b.getWidth() * s) / 2) / s), (int) ((y - (h - b.getHeight() * s) / 2) / s)};
    }

    /**
     * Each tool panel holds its own stickers_list view, and the filter panel reuses the same id,
     * so the panel id decides which list is searched.
     */
    private static RecyclerView list(Activity a, int panel) {
        return a.findViewById(panel).findViewById(R.id.stickers_list);
    }

    /**
     * Fails unless the sticker bank holds exactly one item, then returns it, which catches a click
     * that adds no sticker or two.
     */
    private static StickerItem onlySticker(StickerView view) {
        assertEquals(1, view.getBank().size());
        return view.getBank().values().iterator().next();
    }

    /**
     * Pressing save must finish the activity with RESULT_OK and return output under "image"; the
     * decoded file must keep the 400 px width and show colour at (x, y). The tolerance of 8 is
     * wider than the in-memory checks and leaves room for loss when the image is encoded.
     */
    private void saveAndCheck(EditImageTwoActivity a, int x, int y, int colour) {
        a.findViewById(R.id.save_btn).performClick();
        ShadowActivity shadow = shadowOf(a);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(output, shadow.getResultIntent().getStringExtra("image"));
        Bitmap saved = BitmapFactory.decodeFile(output);
        assertEquals(400, saved.getWidth());
        assertColor(colour, saved.getPixel(x, y), 8);
    }

    /**
     * Shared by the hair and sticker tests. The first list item adds one sticker, and its centre
     * colour and on-screen centre are recorded before apply so the same spot can be found in the
     * picture afterwards.
     */
    private void stickerJob(int mode, int panel) throws Exception {
        EditImageTwoActivity a = start(mode);
        assertEquals(View.VISIBLE, a.mStickerView.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(panel).getVisibility());
        list(a, panel).getChildAt(0).performClick();
        StickerItem item = onlySticker(a.mStickerView);
        int w = item.bitmap.getWidth(), h = item.bitmap.getHeight();
        int colour = item.bitmap.getPixel(w / 2, h / 2);
        // The sticker bitmap's centre is mapped through its matrix into view coordinates, and
        // toPicture then turns that point into picture pixels p.
        float[] c = {w / 2f, h / 2f};
        item.matrix.mapPoints(c);
        int[] p = toPicture(a, c[0], c[1]);

        a.findViewById(panel).findViewById(R.id.apply_btn).performClick();
        // Apply empties the sticker bank, and waiting for that keeps the bitmap from being read
        // too early.
        waitFor(() -> a.mStickerView.getBank().isEmpty());
        assertColor(colour, a.getMainBit().getPixel(p[0], p[1]), 2);
        // The corner pixel (2, 2) must stay exactly BLUE, which shows the sticker was drawn only
        // where it sat and not over the whole picture.
        assertColor(BLUE, a.getMainBit().getPixel(2, 2), 0);
        // Child 0 of bottomGallery is the menu the editor returns to after apply, and the sticker
        // overlay is hidden again.
        assertEquals(0, a.bottomGallery.getDisplayedChild());
        assertEquals(View.GONE, a.mStickerView.getVisibility());
        saveAndCheck(a, p[0], p[1], colour);
    }

    @Test
    public void hairstyleAddApplySave() throws Exception {
        stickerJob(6, R.id.hair_panel);
    }

    @Test
    public void stickerAddApplySave() throws Exception {
        stickerJob(2, R.id.stickers_panel);
    }

    @Test
    public void filterShowApplySave() throws Exception {
        EditImageTwoActivity a = start(4);
        RecyclerView list = list(a, R.id.filter_panel);
        assertEquals(5, list.getAdapter().getItemCount());
        // For a BLUE source, item 1 should turn the picture gray.
        list.getChildAt(1).performClick();
        int gray = Color.rgb(143, 143, 143);
        // A chosen filter changes only the preview: the drawable in mainImage turns gray while
        // getMainBit still returns the untouched BLUE picture until apply.
        assertColor(gray, ((BitmapDrawable) a.mainImage.getDrawable()).getBitmap().getPixel(200, 150), 2);
        assertColor(BLUE, a.getMainBit().getPixel(200, 150), 0);
        a.findViewById(R.id.filter_panel).findViewById(R.id.apply_btn).performClick();
        assertColor(gray, a.getMainBit().getPixel(200, 150), 2);
        assertEquals(0, a.bottomGallery.getDisplayedChild());
        saveAndCheck(a, 200, 150, gray);
    }

    @Test
    public void filterColoursAndMark() throws Exception {
        EditImageTwoActivity a = start(4);
        RecyclerView list = list(a, R.id.filter_panel);
        // One expected colour for each list item, given a BLUE source; item 0 leaves the picture
        // as it is.
        int[] expected = {BLUE, Color.rgb(143, 143, 143), Color.rgb(192, 171, 134),
                Color.rgb(80, 150, 240), Color.rgb(140, 150, 160)};
        for (int i = 0; i < expected.length; i++) {
            list.getChildAt(i).performClick();
            idle();
            // The idle gives the chosen filter time to reach the preview before pixel (10, 10) of
            // the drawable is read.
            assertColor(expected[i], ((BitmapDrawable) a.mainImage.getDrawable()).getBitmap().getPixel(10, 10), 2);
            TextView name = list.getChildAt(i).findViewById(R.id.tv_filter_name);
            // The chosen item's name turns 0xffe8728c and the next one is black, with % 5 wrapping
            // index 4 round to 0, so only the latest choice is marked.
            assertEquals(0xffe8728c, name.getCurrentTextColor());
            assertEquals(0xff000000, ((TextView) list.getChildAt((i + 1) % 5).findViewById(R.id.tv_filter_name)).getCurrentTextColor());
        }
        // back leaves the picture as it was
        a.findViewById(R.id.filter_panel).findViewById(R.id.back_to_main).performClick();
        // Tolerance 0: the preview must be exactly the source colour again.
        assertColor(BLUE, ((BitmapDrawable) a.mainImage.getDrawable()).getBitmap().getPixel(10, 10), 0);
    }

    @Test
    public void menuOpensEachTool() throws Exception {
        // start(null) sends no mode, so the editor opens on its menu.
        EditImageTwoActivity a = start(null);
        // Pairs of a menu button and the panel it should open, each tried in turn from the menu.
        int[][] tools = {{R.id.menu_hair, R.id.hair_panel}, {R.id.menu_sticker, R.id.stickers_panel}, {R.id.menu_filter, R.id.filter_panel}};
        for (int[] tool : tools) {
            assertEquals(0, a.bottomGallery.getDisplayedChild());
            // bannerFlipper shows child 0 on the menu and child 1 once a tool is open.
            assertEquals(0, a.bannerFlipper.getDisplayedChild());
            a.findViewById(tool[0]).performClick();
            idle();
            assertEquals(View.VISIBLE, a.findViewById(tool[1]).getVisibility());
            assertEquals(1, a.bannerFlipper.getDisplayedChild());
            // A tool whose list had no children would leave nothing to pick.
            assertTrue(list(a, tool[1]).getChildCount() > 0);
            a.findViewById(tool[1]).findViewById(R.id.back_to_main).performClick();
            idle();
            assertEquals(0, a.mode); // back to the menu: no tool's mode
        }
        assertEquals(0, a.bottomGallery.getDisplayedChild());
    }

    @Test
    public void applyDrawsStickerAtItsPlace() throws Exception {
        // Mode 6 provides the hair panel's apply button; the sticker is added directly instead of
        // from the list.
        EditImageTwoActivity a = start(6);
        Bitmap red = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        a.mStickerView.addBitImage(red);
        // The sticker's top left corner is placed 70 px left of and 30 px below the centre of
        // mainImage, which is inside the shown picture.
        float vx = a.mainImage.getWidth() / 2f - 70, vy = a.mainImage.getHeight() / 2f + 30;
        onlySticker(a.mStickerView).matrix.setTranslate(vx, vy);
        // from and to are the picture pixels under the sticker's top left and bottom right
        // corners.
        int[] from = toPicture(a, vx, vy), to = toPicture(a, vx + 20, vy + 20);
        assertTrue(to[0] - from[0] > 20); // the picture is shown smaller than its size in pixels

        a.findViewById(R.id.hair_panel).findViewById(R.id.apply_btn).performClick();
        waitFor(() -> a.mStickerView.getBank().isEmpty());
        Bitmap b = a.getMainBit();
        // The offsets of 1 and 2 px keep each sample clear of the edge, where truncation in
        // toPicture and rounding in drawing can fall either way; inside must be exactly red and
        // just outside exactly BLUE.
        assertColor(Color.RED, b.getPixel(from[0] + 1, from[1] + 1), 0);
        assertColor(Color.RED, b.getPixel(to[0] - 2, to[1] - 2), 0);
        assertColor(BLUE, b.getPixel(from[0] - 2, from[1] - 2), 0);
        assertColor(BLUE, b.getPixel(to[0] + 2, to[1] + 2), 0);
    }

    /**
     * Builds a single-pointer event at (x, y) in the view's own coordinates and dispatches it
     * straight to v, with down time and event time both set to now.
     */
    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void stickerMovesScalesRotatesAndIsRemovedByTouch() throws Exception {
        // Mode 2 opens the sticker tool. The 40x40 sticker is left transparent because only its
        // matrix is checked.
        EditImageTwoActivity a = start(2);
        StickerView view = a.mStickerView;
        view.addBitImage(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        StickerItem item = onlySticker(view);
        float[] p = {0, 0, 40, 40};
        item.matrix.mapPoints(p);
        // cx, cy is the sticker's centre on screen, halfway between its mapped top left and bottom
        // right corners.
        float cx = (p[0] + p[2]) / 2, cy = (p[1] + p[3]) / 2;

        // A drag that starts on the sticker's body moves it, so the bitmap centre (20, 20) must
        // afterwards map to the point where the finger was lifted.
        touch(view, MotionEvent.ACTION_DOWN, cx, cy);
        touch(view, MotionEvent.ACTION_MOVE, cx + 30, cy + 10);
        touch(view, MotionEvent.ACTION_UP, cx + 30, cy + 10);
        float[] q = {20, 20};
        item.matrix.mapPoints(q);
        assertEquals(cx + 30, q[0], 0.01);
        assertEquals(cy + 10, q[1], 0.01);

        // the lower right handle, dragged to twice its distance a quarter turn on: scale 2, rotate 90°
        cx += 30;
        cy += 10;
        // The handle is touched at (cx + 20, cy + 20), where the lower right corner sits while the
        // sticker is drawn at its 40 px size. Moving it to (cx - 40, cy + 40) doubles its distance
        // from the centre, from about 28.3 to 56.6, and turns it from 45° to 135°.
        touch(view, MotionEvent.ACTION_DOWN, cx + 20, cy + 20);
        touch(view, MotionEvent.ACTION_MOVE, cx - 40, cy + 40);
        touch(view, MotionEvent.ACTION_UP, cx - 40, cy + 40);
        float[] corner = {40, 40, 0, 0};
        item.matrix.mapPoints(corner);
        assertEquals(cx - 40, corner[0], 0.01);
        assertEquals(cy + 40, corner[1], 0.01);
        assertEquals(cx + 40, corner[2], 0.01); // the upper left corner turned too
        assertEquals(cy - 40, corner[3], 0.01);

        // A single DOWN on the spot the upper left corner turned to removes the sticker, with no
        // MOVE or UP needed, and the bank is then empty.
        touch(view, MotionEvent.ACTION_DOWN, corner[2], corner[3]);
        assertTrue(view.getBank().isEmpty());
    }
}
