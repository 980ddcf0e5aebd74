/*
 * Drives the camera and album screens end to end under Robolectric, with the camera swapped for a
 * shadow. Each test starts at the main activity, takes the intent its camera button starts, and
 * builds the camera activity from it. One test covers preview, shutter, the saved file, the album
 * button and back. The other seeds the photo folder with three files of set ages, then checks the
 * album grid's order, which taps open the viewer, a decoded and a failed picture, and closing.
 */
package com.seldelix.new_camera_18;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.seldelix.new_camera_18.ui.mime.main.MainActivity;
import com.seldelix.new_camera_18.ui.mime.main.camera.AlbumActivity;
import com.seldelix.new_camera_18.ui.mime.main.camera.CameraActivity;
import com.tiangon.ntgby.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import byc.imagewatcher.ImageWatcher;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraAlbumTest.JpegCamera.class)
public class CameraAlbumTest {

    /** Robolectric's camera, handing over known JPEG bytes instead of none. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * The exact bytes the saved photo must hold. takePicture hands over a clone, so anything
         * the code under test does to its array leaves this constant intact for the comparison.
         */
        static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        /**
         * The shadow of the camera whose preview display was set most recently, which lets the
         * test check whether it is previewing.
         */
        static JpegCamera last;
        @RealObject
        Camera real;

        @Implementation
        protected void setPreviewDisplay(SurfaceHolder holder) {
            last = this;
            // Still calls the stock shadow, so isPreviewing and the holder bookkeeping keep
            // working.
            super.setPreviewDisplay(holder);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Calls only the JPEG callback, and does so synchronously, so the photo file exists as
            // soon as performClick returns.
            jpeg.onPictureTaken(JPEG.clone(), real);
        }
    }

    private CameraActivity camera;

    @Before
    public void openCamera() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants camera and storage permissions up front, so permission checks in the activities
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.camera).performClick();
        // Builds the camera activity from the intent the main screen recorded, so it receives the
        // same extras.
        camera = Robolectric.buildActivity(CameraActivity.class, next(main)).setup().get();
    }

    private static Intent next(Activity activity) {
        // Robolectric hands back the oldest started intent not yet taken and removes it, so
        // successive calls see successive starts. It returns null when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void previewShutterAlbumBack() throws Exception {
        SurfaceView surface = camera.findViewById(R.id.surface_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // The fake holder does not announce a surface by itself, so each registered callback is
        // told one was created, as a real surface would do.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertTrue(JpegCamera.last.isPreviewing());

        camera.findViewById(R.id.iv_take).performClick();
        File[] photos = new File(CameraActivity.PHOTO_PATHS).listFiles();
        // The shutter must write exactly one file into the photo folder, named with a .jpg ending
        // and holding the shadow's bytes unchanged.
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().endsWith(".jpg"));
        assertArrayEquals(JpegCamera.JPEG, Files.readAllBytes(photos[0].toPath()));
        // Preview must be running again after the shot.
        assertTrue(JpegCamera.last.isPreviewing());

        camera.findViewById(R.id.iv_album).performClick();
        assertEquals(AlbumActivity.class.getName(), next(camera).getComponent().getClassName());
        camera.findViewById(R.id.iv_back).performClick();
        assertTrue(camera.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumNewestFirstViewerOnJpgOnly() throws Exception {
        // Creates the utility library's file provider, so URIs for the album's files can be built
        // here and in the album.
        Robolectric.buildContentProvider(UtilsFileProvider.class).create();
        File picture;
        try (InputStream in = camera.getResources().openRawResource(R.mipmap.aa_banner)) {
            // Only a.jpg holds a real picture, copied from an app resource. The times in
            // milliseconds set the album's order.
            picture = photo("a.jpg", 1000, in.readAllBytes());
        }
        photo("b.JPG", 2000, new byte[]{1});
        // c.jpg has a .jpg name but a single byte, so decoding fails and the viewer's failure
        // picture is checked.
        File broken = photo("c.jpg", 3000, new byte[]{1});
        camera.findViewById(R.id.iv_album).performClick();
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, next(camera)).setup().get();
        // Runs the work posted to the main looper, so the list is filled before it is searched.
        shadowOf(getMainLooper()).idle();

        RecyclerView list = album.findViewById(R.id.recycleview);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        ViewGroup content = album.findViewById(android.R.id.content);
        // Assumes the album adds its viewer as the topmost child of the content view.
        ImageWatcher watcher = (ImageWatcher) content.getChildAt(content.getChildCount() - 1);
        // Newest first: c.jpg, b.JPG, a.jpg. Only an exact ".jpg" opens the viewer.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.GONE, watcher.getVisibility());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.VISIBLE, watcher.getVisibility());
        ViewPager2 pager = (ViewPager2) watcher.getChildAt(0);
        // The viewer opens on the tapped position, so its pages follow the list's order.
        assertEquals(2, pager.getCurrentItem());
        ImageView shown = waitForPicture(watcher, picture);
        // The centre pixel of the decoded resource must be this exact colour.
        assertEquals(0xFFE5533D, centre(shown));

        // Goes to c.jpg without animation, so its page can be searched for right away.
        pager.setCurrentItem(0, false);
        ImageView failed = waitForPicture(watcher, broken);
        // The broken file shows the failure picture, whose centre is this grey.
        assertEquals(0xFF888888, centre(failed));

        failed.performClick();
        // Tapping a picture closes the viewer. The 400 ms of looper time let its closing finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, watcher.getVisibility());
        album.findViewById(R.id.iv_title_back).performClick();
        assertTrue(album.isFinishing());
    }

    /**
     * Reads the midpoint pixel: a 101x51 bitmap gives (50,25). The view must hold a
     * BitmapDrawable, or the cast fails.
     */
    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static File photo(String name, long time, byte[] bytes) throws Exception {
        // Writes into the camera's photo folder, the same one the album lists.
        File file = new File(CameraActivity.PHOTO_PATHS, name);
        Files.write(file.toPath(), bytes);
        // Sets the last-modified time in milliseconds, which decides the album's newest-first
        // order.
        file.setLastModified(time);
        return file;
    }

    /**
     * Polls up to 200 times, 20 ms apart, which is about 4 seconds of sleep. Each round drains the
     * main looper, and the sleep lets work on other threads progress. A page is found by its tag,
     * which must equal the file's URI, and it counts only once it holds a drawable.
     */
    private static ImageView waitForPicture(ImageWatcher watcher, File file) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            ImageView view = watcher.findViewWithTag(UriUtils.file2Uri(file));
            if (view != null && view.getDrawable() != null) {
                return view;
            }
            Thread.sleep(20);
        }
        // Fails the test and names the file if no decoded picture appeared in time.
        throw new AssertionError("no picture for " + file);
    }
}
