/*
 * Checks the tutorial feature against a TeachServer that each test starts afresh and reaches
 * through the http.proxy system properties; the properties are restored afterwards. One test walks
 * from the home tab to the tutorial list and on to a tutorial page. The other two call the
 * presenter directly with a bad data id or a port with no listener, and expect an empty list.
 * Every wait for background work goes through idleUntil, which polls with a time limit.
 */
package com.seldelix.new_camera_18;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_camera_18.entitys.TeachEntity;
import com.seldelix.new_camera_18.ui.mime.main.MainActivity;
import com.seldelix.new_camera_18.ui.mime.main.teach.presenter.TeachPresenterImpl;
import com.seldelix.new_camera_18.ui.mime.main.teach.presenter.TeachView;
import com.seldelix.new_camera_18.ui.mime.main.teach.TeachListActivity;
import com.seldelix.new_camera_18.ui.mime.main.teach.TeachShowActivity;
import com.tiangon.ntgby.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.teachserver.TeachServer;

@RunWith(RobolectricTestRunner.class)
public class TeachTest {

    private TeachServer server;
    private final String host = System.getProperty("http.proxyHost");
    private final String port = System.getProperty("http.proxyPort");

    @Before
    public void startServer() throws Exception {
        server = new TeachServer(0);
        proxyTo(server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
        restore("http.proxyHost", host);
        restore("http.proxyPort", port);
    }

    private static void restore(String key, String value) {
        // A property that was absent is cleared rather than set, so no proxy setting leaks into
        // later tests.
        if (value == null) System.clearProperty(key);
        else System.setProperty(key, value);
    }

    private static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper (and lets background work go on) until done, or fails after 10 s. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round moves the main looper's clock 20 ms, then sleeps 20 ms of real time so
        // network threads can progress. After 10 s, fail throws and ends the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void homeTabOpensTutorialsAndAnEntryOpensItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The ic_mj view on the home tab opens the tutorial list.
        main.findViewById(R.id.ic_mj).performClick();
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals(TeachListActivity.class.getName(), toList.getComponent().getClassName());

        TeachListActivity list = Robolectric.buildActivity(TeachListActivity.class, toList).setup().get();
        assertEquals("拍摄秘籍", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rec = list.findViewById(R.id.teach_rec);
        assertEquals(2, ((GridLayoutManager) rec.getLayoutManager()).getSpanCount());
        // findViewHolderForAdapterPosition stays null until that row is bound and laid out. The
        // test therefore waits for four items and a holder at position 3 before reading titles.
        idleUntil(() -> rec.getAdapter().getItemCount() == 4 && rec.findViewHolderForAdapterPosition(3) != null);
        // The expected titles follow the adapter order of the data the server returns.
        String[] titles = {"三分法构图", "逆光人像", "夜景拍摄", "引导线"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = rec.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_teach_title);
            assertEquals(titles[i], title.getText().toString());
        }
        ImageView firstPicture = rec.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_teach);
        // Thumbnails load asynchronously, so the test waits for the first one to get a drawable.
        idleUntil(() -> firstPicture.getDrawable() != null);

        // Clicking the second row must open the page for that entry, which the title check below
        // confirms.
        rec.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toPage = shadowOf(list).getNextStartedActivity();
        assertEquals(TeachShowActivity.class.getName(), toPage.getComponent().getClassName());
        TeachShowActivity page = Robolectric.buildActivity(TeachShowActivity.class, toPage).setup().get();
        assertEquals("逆光人像", ((TextView) page.findViewById(R.id.teach_title)).getText().toString());
        LinearLayout blocks = page.findViewById(R.id.container_layout);
        // The page builds one block per content part in order: a picture, then two paragraphs,
        // each text ending in a newline.
        assertEquals(3, blocks.getChildCount());
        ImageView picture = (ImageView) blocks.getChildAt(0);
        assertEquals("让光源在人物身后，头发边缘会出现轮廓光。\n", ((TextView) blocks.getChildAt(1)).getText().toString());
        assertEquals("对人物脸部测光，或者用反光板补光。\n", ((TextView) blocks.getChildAt(2)).getText().toString());
        idleUntil(() -> picture.getDrawable() != null);
        assertFalse(page.isFinishing());
    }

    /** Loads through the presenter and returns the list it hands to its view (from its own thread). */
    private static List<TeachEntity> load() throws InterruptedException {
        // queryJsonSuccess may run on a thread other than the test's, so the AtomicReference makes
        // the list visible to the polling thread.
        AtomicReference<List<TeachEntity>> delivered = new AtomicReference<>();
        new TeachPresenterImpl(new TeachView() {
            @Override
            public void queryJsonSuccess(List<TeachEntity> list) {
                delivered.set(list);
            }

            @Override
            public void hideLoading() {
            }
        }).loadData();
        // If the presenter never calls back, idleUntil fails after 10 s. The error tests therefore
        // prove that an empty list is delivered, not just that nothing arrives.
        idleUntil(() -> delivered.get() != null);
        return delivered.get();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void unknownDataIdShowsTheServersMessageAndGivesAnEmptyList() throws Exception {
        // URLS is a static field reached by reflection, so get takes null. The list is changed in
        // place, and the finally block puts the entry back so later tests see the real id.
        Field field = TeachPresenterImpl.class.getDeclaredField("URLS");
        field.setAccessible(true);
        List<String> urls = (List<String>) field.get(null);
        String known = urls.get(0);
        // The regex runs from "dataId=" to the end of the string, so "...?dataId=x&a=1" becomes
        // "...?dataId=NOSUCHID".
        urls.set(0, known.replaceAll("dataId=.*", "dataId=NOSUCHID"));
        try {
            assertTrue(load().isEmpty());
            // The toast is posted to the main looper, so the looper is idled before the latest
            // toast is read.
            shadowOf(getMainLooper()).idle();
            assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        } finally {
            urls.set(0, known);
        }
    }

    @Test
    public void serverNotAnsweringGivesAnEmptyList() throws Exception {
        int closed;
        // Binding port 0 gets a free port, and closing the socket straight away leaves nothing
        // listening there. With the proxy pointed at that port, requests are refused, and the
        // presenter must still deliver a list.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        proxyTo(closed);
        assertTrue(load().isEmpty());
    }
}
