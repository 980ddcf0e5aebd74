/*
 * Robolectric tests for the picture collage flow: the home screen's jigsaw button, the picker's
 * result, and the activity that lays the pictures out, changes the layout or frame shape, selects
 * pieces and saves. pick builds the main activity with storage granted, writes n solid-colour
 * JPEGs, hands them to the picker's result callback as the picker would, and starts the collage
 * activity from the intent that follows. The pictures load off the main thread, so awaitColour
 * pumps the looper until a colour appears, and later checks compare pixels of a freshly drawn copy
 * of a view within a wide tolerance. Fields of the collage activity are read and set by
 * reflection, and a FileProvider subclass lets one test hold a picture back while a layout is
 * tapped.
 */
package com.seldelix.new_camera_18;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.seldelix.new_camera_18.ui.mime.adapter.LayoutOneAdapter;
import com.seldelix.new_camera_18.ui.mime.main.MainActivity;
import com.seldelix.new_camera_18.ui.mime.main.image.LayoutJigsawActivity;
import com.seldelix.new_camera_18.utils.GlideEngine2;
import com.tiangon.ntgby.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * NATIVE graphics mode gives real pixels for JPEG encoding, decoding and view drawing, which every
 * colour check relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JigsawTest {
    /**
     * Picture i is filled with COLOURS[i], so pick supports at most four pictures; colours this
     * far apart make it clear which picture shows where.
     */
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    /**
     * Set by tapJigsaw; pick and the permission test read the activities it started.
     */
    private MainActivity main;

    @Before
    public void clearPickerClickGuard() throws Exception {
        // PictureSelector ignores a call within 600 ms of its last one; that time is static.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        // Zeroing the static time and then moving the clock a second on puts the next picker call
        // outside the guard window, whatever an earlier test left behind.
        last.setAccessible(true);
        last.setLong(null, 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @Test
    public void threePicturesAreLaidOutRelaidSelectedAndSaved() throws Exception {
        LayoutJigsawActivity a = pick(3);
        // After the tap, SelectorProviders holds the picker's configuration, which must allow up
        // to 9 images only and use the shared GlideEngine2 instance.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(9, config.maxSelectNum);
        assertEquals(SelectMimeType.ofImage(), config.chooseMode);
        assertSame(GlideEngine2.createGlideEngine(), config.imageEngine);

        View puzzle = a.findViewById(R.id.puzzle_view);
        // Three pictures start side by side (type 0, theme 0).
        awaitColour(puzzle, 1 / 6f, 0.5f, Color.RED);
        assertColour(puzzle, 0.5f, 0.5f, Color.GREEN);
        assertColour(puzzle, 5 / 6f, 0.5f, Color.BLUE);

        RecyclerView layouts = a.findViewById(R.id.recycler_layout);
        assertEquals(6, layouts.getAdapter().getItemCount());
        layouts.findViewHolderForAdapterPosition(1).itemView.performClick(); // stacked
        idle();
        // Position 1 of the six layouts stacks the pictures in rows, so the same thirds are now
        // checked down the height.
        assertColour(puzzle, 0.5f, 1 / 6f, Color.RED);
        assertColour(puzzle, 0.5f, 0.5f, Color.GREEN);
        assertColour(puzzle, 0.5f, 5 / 6f, Color.BLUE);

        // A tap on the bottom row selects the third piece, whose index 2 becomes degreeIndex.
        tap(puzzle, 0.5f, 5 / 6f);
        assertEquals(2, intField(a, "degreeIndex"));

        // The title's right button asks before saving, and confirmSave answers that dialog.
        a.findViewById(R.id.tv_title_right).performClick();
        idle();
        File saved = confirmSave(a);
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The saved image keeps the stacked layout, with red in the top sixth and blue in the
        // bottom sixth.
        assertTrue(same(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 6), Color.RED));
        assertTrue(same(picture.getPixel(picture.getWidth() / 2, picture.getHeight() * 5 / 6), Color.BLUE));
    }

    @Test
    public void onePictureOpensTheFrameWhoseShapeChangesAndSaves() throws Exception {
        // A single picture opens the frame view instead of the puzzle.
        LayoutJigsawActivity a = pick(1);
        // idleFor moves the clock 100 ms on, so delayed work runs before the frame is drawn.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        View frame = a.findViewById(R.id.mMixtureAvatarView);
        assertTrue(same(squareCorner(frame), Color.RED)); // shape 1: square

        RecyclerView shapes = a.findViewById(R.id.recycler_layout);
        // The frame offers three shapes. Position 1 makes getSe report 1 and cuts the picture to a
        // circle, so the square's corner shows the white that shot paints under the view while the
        // centre stays red.
        assertEquals(3, shapes.getAdapter().getItemCount());
        shapes.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(1, ((LayoutOneAdapter) shapes.getAdapter()).getSe());
        assertTrue(same(squareCorner(frame), Color.WHITE)); // shape 2: circle
        assertColour(frame, 0.5f, 0.5f, Color.RED);

        // Leaving with unsaved edits shows a confirmation whose message must match exactly, and
        // its negative button keeps the activity open.
        a.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("编辑的内容还未保存,确认退出吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(a.isFinishing());

        a.findViewById(R.id.tv_title_right).performClick();
        idle();
        Bitmap picture = BitmapFactory.decodeFile(confirmSave(a).getPath());
        assertTrue(same(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2), Color.RED));
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        // With two pictures loaded, the positive button of the back dialog finishes the activity.
        LayoutJigsawActivity a = pick(2);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusedStoragePermissionOpensNothing() {
        // No permissions are granted, so the tap shows a dialog first. Its positive button leads
        // to the permission request, which is answered with every requested permission denied.
        tapJigsaw(false);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();
        // Only the system's permission screen was started: no picker.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // The queue of started activities must then be empty, because denial starts no picker.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void moreThanThreePicturesStartOnTheGrid() throws Exception {
        // With four pictures the first layout is a 2x2 grid, checked at the centre of each
        // quarter.
        View puzzle = pick(4).findViewById(R.id.puzzle_view);
        awaitColour(puzzle, 0.25f, 0.25f, Color.RED);
        assertColour(puzzle, 0.75f, 0.25f, Color.GREEN);
        assertColour(puzzle, 0.25f, 0.75f, Color.BLUE);
        assertColour(puzzle, 0.75f, 0.75f, Color.YELLOW);
    }

    @Test
    public void aLayoutTappedWhileThePicturesLoadGetsThemAll() throws Exception {
        Glide.tearDown(); // no picture comes from an earlier test's cache
        // Each run gets fresh latches, because SlowProvider keeps them in static fields shared
        // with the loading thread.
        SlowProvider.reached = new CountDownLatch(1);
        SlowProvider.release = new CountDownLatch(1);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The provider is looked up by the app's authority and rebuilt as SlowProvider with the
        // same info, so picture loads go through it.
        ProviderInfo info = pm.resolveContentProvider("com.tiangon.ntgby.fileProvider", PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(SlowProvider.class).create(info);
        LayoutJigsawActivity a = pick(3);
        assertTrue(SlowProvider.reached.await(10, TimeUnit.SECONDS)); // the first picture has loaded
        RecyclerView layouts = a.findViewById(R.id.recycler_layout);
        // The stacked layout is chosen while the second picture is still blocked, before release
        // lets it load.
        layouts.findViewHolderForAdapterPosition(1).itemView.performClick(); // stacked
        idle();
        SlowProvider.release.countDown();
        View puzzle = a.findViewById(R.id.puzzle_view);
        // Blue, the third picture, is awaited last. All three must then appear in their stacked
        // rows, so pictures that arrive after the layout change are not lost.
        awaitColour(puzzle, 0.5f, 5 / 6f, Color.BLUE);
        assertColour(puzzle, 0.5f, 1 / 6f, Color.RED);
        assertColour(puzzle, 0.5f, 0.5f, Color.GREEN);
    }

    /** The app's FileProvider, holding the second picture back until released. */
    public static class SlowProvider extends FileProvider {
        /**
         * The test sets these before any file is opened. reached signals that the blocked open has
         * begun, and release lets it continue.
         */
        static CountDownLatch reached, release;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Only p1.jpg, the second picture, is held back, and any other uri goes straight to
            // FileProvider. The wait blocks the loading thread, not the test thread.
            if (uri.getPath().endsWith("p1.jpg")) {
                reached.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // An interrupt during the wait is reported as a missing file.
                    throw new FileNotFoundException();
                }
            }
            return super.openFile(uri, mode);
        }
    }

    @Test
    public void anotherLayoutResetsTheRotations() throws Exception {
        LayoutJigsawActivity a = pick(3);
        awaitColour(a.findViewById(R.id.puzzle_view), 1 / 6f, 0.5f, Color.RED);
        // Rotations are planted for the three pieces with the third one selected; choosing another
        // layout (position 2) must then reset every rotation to 0 and clear the selection to -1.
        setField(a, "degrees", new ArrayList<>(Arrays.asList(90, 180, 270)));
        setField(a, "degreeIndex", 2);
        RecyclerView layouts = a.findViewById(R.id.recycler_layout);
        layouts.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(Arrays.asList(0, 0, 0), field(a, "degrees"));
        assertEquals(-1, intField(a, "degreeIndex"));
    }

    @Test
    public void movingToAnotherPieceDropsTheControlAndNoPieceClearsAll() throws Exception {
        LayoutJigsawActivity a = pick(3);
        View puzzle = a.findViewById(R.id.puzzle_view);
        awaitColour(puzzle, 1 / 6f, 0.5f, Color.RED);
        // A tap on the first column selects piece 0.
        tap(puzzle, 1 / 6f, 0.5f);
        assertEquals(0, intField(a, "degreeIndex"));
        // controlFlag is set by hand to stand for a control shown on the selected piece.
        setField(a, "controlFlag", 1);
        tap(puzzle, 1 / 6f, 0.5f); // unselects: nothing changes
        tap(puzzle, 1 / 6f, 0.5f); // the same piece again keeps its control
        assertEquals(1, intField(a, "controlFlag"));
        // Selecting a different piece drops the control to -1.
        tap(puzzle, 5 / 6f, 0.5f);
        assertEquals(2, intField(a, "degreeIndex"));
        assertEquals(-1, intField(a, "controlFlag"));
        setField(a, "controlFlag", 2);
        tap(puzzle, 1 / 3f, 0.5f); // the gap between two pieces
        // A tap that hits no piece clears both the selection and the control.
        assertEquals(-1, intField(a, "degreeIndex"));
        assertEquals(-1, intField(a, "controlFlag"));
    }

    /**
     * Granting before the activity is built lets the jigsaw tap go straight to the picker; without
     * it the app has to ask first.
     */
    private void tapJigsaw(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.ic_pt).performClick();
        idle();
    }

    /** Opens the picker from the home tab and answers it with n pictures, as it would. */
    private LayoutJigsawActivity pick(int n) throws Exception {
        tapJigsaw(true);
        // The tap must start the picker's activity. That activity is never run, and its result is
        // delivered below instead.
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        // The files go in the public DCIM/Camera folder, which is created if missing.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File file = new File(dir, "p" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLOURS[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 95 keeps a solid colour close enough to pass same's tolerance.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            LocalMedia m = new LocalMedia();
            // Each item gets a content uri numbered from 1 as its path and the written file as its
            // real path; the collage intent must carry real paths, as the check on p0 shows.
            m.setPath("content://media/external/images/media/" + (i + 1));
            m.setRealPath(file.getPath());
            m.setMimeType("image/jpeg");
            media.add(m);
        }
        // Calls the listener the picker calls on confirm, passing the n items.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(media);
        Intent jigsaw = shadowOf(main).getNextStartedActivity();
        assertEquals(LayoutJigsawActivity.class.getName(), jigsaw.getComponent().getClassName());
        assertEquals(new File(dir, "p0.jpg").getPath(), jigsaw.getStringArrayListExtra("pathList").get(0));
        // The collage activity is built from the exact intent MainActivity started.
        LayoutJigsawActivity a = Robolectric.buildActivity(LayoutJigsawActivity.class, jigsaw).setup().get();
        idle();
        return a;
    }

    /** Confirms the save dialog; checks the result and returns the JPEG. */
    private static File confirmSave(Activity a) throws Exception {
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation message is matched exactly as written.
        assertEquals("点击确定开始保存", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        File file = new File(shadowOf(a).getResultIntent().getStringExtra("image"));
        // The saved file must be in a folder named dearxy and begin with the bytes FF D8.
        assertEquals("dearxy", file.getParentFile().getName());
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read()); // JPEG
        }
        return file;
    }

    private static void idle() {
        // Runs only the tasks that are due now without moving the clock, unlike EditorTest's
        // idleFor.
        shadowOf(getMainLooper()).idle();
    }

    private static Bitmap shot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Painting white first makes any area the view leaves undrawn read as white, which the
        // circle-shape check relies on.
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int colourAt(View view, float fx, float fy) {
        // fx and fy are fractions of the view's size, so (0.5, 0.5) is its centre; each call draws
        // the view anew.
        return shot(view).getPixel((int) (view.getWidth() * fx), (int) (view.getHeight() * fy));
    }

    /** A pixel just inside the corner of the centred square the frame draws in. */
    private static int squareCorner(View frame) {
        // The frame draws in a centred square whose side is the smaller dimension. A point 3 px in
        // from that square's top left corner lies outside a circle inscribed in it.
        int side = Math.min(frame.getWidth(), frame.getHeight());
        return shot(frame).getPixel((frame.getWidth() - side) / 2 + 3, (frame.getHeight() - side) / 2 + 3);
    }

    private static boolean same(int pixel, int colour) {
        // Each colour channel must differ by less than 40 and alpha is ignored, which absorbs JPEG
        // loss and scaling.
        return Math.abs(Color.red(pixel) - Color.red(colour)) < 40
                && Math.abs(Color.green(pixel) - Color.green(colour)) < 40
                && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 40;
    }

    private static void assertColour(View view, float fx, float fy, int colour) {
        int pixel = colourAt(view, fx, fy);
        assertTrue(Integer.toHexString(pixel), same(pixel, colour));
    }

    /** The pictures load off the main thread: runs the looper until the colour shows (10 s at most). */
    private static void awaitColour(View view, float fx, float fy, int colour) throws InterruptedException {
        BooleanSupplier shown = () -> same(colourAt(view, fx, fy), colour);
        // A 10 s wall-clock deadline. Each round pumps the looper and then sleeps 20 ms so loading
        // threads can post their results.
        long end = System.currentTimeMillis() + 10_000;
        while (!shown.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("pictures not shown");
            idle();
            Thread.sleep(20);
        }
    }

    private static void tap(View view, float fx, float fy) {
        // The tap lands at fractions of the view size. DOWN and UP share position and down time
        // and are 50 ms apart, and idle then runs whatever the tap posted.
        float x = view.getWidth() * fx, y = view.getHeight() * fy;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static Object field(Object o, String name) throws Exception {
        // The field is looked up on LayoutJigsawActivity whatever o is, and made accessible so
        // that non-public fields can be read.
        Field f = LayoutJigsawActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static int intField(Object o, String name) throws Exception {
        // Unboxing throws NullPointerException if the field holds null, and the cast throws
        // ClassCastException if it holds something other than an Integer.
        return (Integer) field(o, name);
    }

    private static void setField(Object o, String name, Object value) throws Exception {
        Field f = LayoutJigsawActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }
}
