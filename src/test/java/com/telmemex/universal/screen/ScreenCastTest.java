/*
 * Runs the screen-cast features against a RendererStandIn on loopback. setUp points
 * DLNACastManager's discovery at the renderer's UDP port and makes the app's MediaServer use
 * 127.0.0.1. pickRenderer runs a real search and stores the found device in
 * app.deviceMutableLiveData. Media fills the local-file lists, and waitFor pumps the main looper
 * until a condition holds. Outcomes are read from the renderer's lastUri and state, the bytes
 * served at that URI, the play history, and the drawing bitmap.
 */
package com.telmemex.universal.screen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dms.MediaServer;
import com.telmemex.universal.R;
import com.telmemex.universal.common.App;
import com.telmemex.universal.ui.adapter.DeviceRecycleAdapter;
import com.telmemex.universal.ui.adapter.FileRecycleAdapter;
import com.telmemex.universal.ui.mime.screen.*;
import com.telmemex.universal.utils.HistoryUtils;
import com.telmemex.universal.widget.view.DrawView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenCastTest {
    /** The media store in SQLite: one table, the URI's media kind (images, video, audio) in a column. */
    public static class Media extends ContentProvider {
        SQLiteDatabase db;
        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE m(_id INTEGER PRIMARY KEY, kind TEXT, _data TEXT)");
            return true;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Ignores the caller's selection and filters only by kind, so a picture query never
            // returns the video row.
            return db.query("m", p, "kind=?", new String[]{u.getPathSegments().get(1)}, null, null, o);
        }
        @Override public Uri insert(Uri u, ContentValues v) {
            v.put("kind", u.getPathSegments().get(1));
            return ContentUris.withAppendedId(u, db.insert("m", null, v));
        }
        @Override public String getType(Uri u) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private final App app = (App) RuntimeEnvironment.getApplication();
    private RendererStandIn tv;

    @Before
    public void setUp() throws Exception {
        // Starts the app's third-party SDKs before any screen or cast call uses them.
        app.initThirdSdk();
        tv = new RendererStandIn("Test TV");
        tv.start();
        // Set after tv.start(), since the port only exists from then on, and before any search
        // reads it.
        System.setProperty(DLNACastManager.SSDP_ADDRESS, "127.0.0.1:" + tv.udpPort());
        System.setProperty(MediaServer.HOST, "127.0.0.1");
    }

    @After
    public void tearDown() {
        tv.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of idle plus 20 ms, about 5 s; the assertion after the loop fails the
        // test if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView list, int i) {
        // Lays the list out at 1080×1920 so child views exist; i is the index among laid-out
        // children.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    private void pickRenderer() throws Exception {
        // The adapter's callback stores the chosen device in the app-wide live data.
        DeviceRecycleAdapter devices = new DeviceRecycleAdapter(app, (d, first) -> app.deviceMutableLiveData.setValue(d));
        DLNACastManager.getInstance().registerDeviceListener(devices);
        DLNACastManager.getInstance().search();
        waitFor(() -> devices.getItemCount() > 0);
        // The listener is removed once a device has been found, so later searches do not add to
        // this adapter.
        DLNACastManager.getInstance().unregisterDeviceListener(devices);
        devices.setSelectedDevice(devices.getItem(0));
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private File media(Uri table, String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        // Each file's content is its own name, so fetched bytes can be compared with
        // "beach.jpg".getBytes().
        Files.write(file.toPath(), name.getBytes());
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, file.getPath());
        app.getContentResolver().insert(table, v);
        return file;
    }

    @Test
    public void hubSearchesPicksRendererAndOpensEntries() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ScreenActivity hub = Robolectric.setupActivity(ScreenActivity.class);
        hub.findViewById(R.id.tv_search).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_devices);
        // Exactly one renderer must be found.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        assertEquals("Test TV", app.deviceMutableLiveData.getValue().getDetails().getFriendlyName());
        // Runs the posted observer so the hub's device label shows the new name.
        shadowOf(getMainLooper()).idle();
        assertEquals("Test TV", ((TextView) hub.findViewById(R.id.tv_device)).getText().toString());
        popup.getContentView().findViewById(R.id.iv_fault).performClick();
        assertFalse(popup.isShowing());

        int[] ids = {R.id.tv_picture, R.id.tv_video, R.id.tv_audio, R.id.tv_drawing, R.id.tv_history};
        Class<?>[] screens = {LocalScreenActivity.class, LocalScreenActivity.class, LocalScreenActivity.class,
                DrawingActivity.class, ScreenHistoryActivity.class};
        for (int i = 0; i < ids.length; i++) {
            hub.findViewById(ids[i]).performClick();
            Intent next = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The first three entries all open LocalScreenActivity, with local type 0, 1 and 2 in
            // the order picture, video, audio.
            if (i < 3) assertEquals(i, next.getIntExtra("INTENT_LOCAL_TYPE", -1));
        }
    }

    private RecyclerView openPictures() throws Exception {
        Intent intent = new Intent(app, LocalScreenActivity.class).putExtra("INTENT_LOCAL_TYPE", LocalScreenActivity.TYPE_PICTUR);
        // The user leaves (to pick a TV, say) and comes back before tapping.
        LocalScreenActivity screen = Robolectric.buildActivity(LocalScreenActivity.class, intent).setup().pause().stop().restart().resume().get();
        return screen.findViewById(R.id.rv_local);
    }

    @Test
    public void tappedPictureIsCastFromMediaServerAndRecorded() throws Exception {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        File picture = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg");
        // The video goes under another kind, so the picture list below has exactly one row.
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4");
        pickRenderer();
        RecyclerView list = openPictures();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        waitFor(() -> "PLAYING".equals(tv.state()));
        // The cast URI ends with the file's path, and fetching it returns the file's bytes, so the
        // app's MediaServer serves the file itself.
        assertTrue(tv.lastUri().endsWith(picture.getPath()));
        assertArrayEquals("beach.jpg".getBytes(), fetch(tv.lastUri()));
        assertEquals(List.of("beach.jpg"), HistoryUtils.getHistoryPlay(app));
    }

    @Test
    public void withoutRendererTapOnlyMovesSelection() throws Exception {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg");
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "b.jpg");
        RecyclerView list = openPictures();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        assertEquals(1, ((FileRecycleAdapter) list.getAdapter()).getSelectIndex());
        assertTrue(HistoryUtils.getHistoryPlay(app).isEmpty());
        assertNull(tv.lastUri());
    }

    @Test
    public void emptyMediaStoreShowsEmptyState() throws Exception {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        RecyclerView list = openPictures();
        // The empty-state view is a sibling of the list inside its parent.
        View empty = ((View) list.getParent()).findViewById(R.id.tv_nodata);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are equal, and metaState is 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static void stroke(DrawView v, float y) {
        // A horizontal line at fraction y of the view height, from 20% to 80% of the width; y =
        // 0.5 draws across the middle.
        touch(v, MotionEvent.ACTION_DOWN, v.getWidth() * 0.2f, y * v.getHeight());
        touch(v, MotionEvent.ACTION_MOVE, v.getWidth() * 0.5f, y * v.getHeight());
        touch(v, MotionEvent.ACTION_UP, v.getWidth() * 0.8f, y * v.getHeight());
    }

    @Test
    public void drawingStrokesColourSizeAndUndoChangeTheBitmap() {
        DrawingActivity drawing = Robolectric.setupActivity(DrawingActivity.class);
        DrawView draw = drawing.findViewById(R.id.mDraw);
        Bitmap blank = draw.getImageBitmap();
        stroke(draw, 0.5f);
        assertEquals(Color.BLACK, draw.getImageBitmap().getPixel(150, 150));
        // The default stroke covers row 150 but not row 185, 35 px lower.
        assertEquals(Color.WHITE, draw.getImageBitmap().getPixel(150, 185));

        drawing.findViewById(R.id.tv_color).performClick();
        // The third swatch (index 2) is expected to be R.color.color3.
        row(drawing.findViewById(R.id.ry_color), 2).performClick();
        drawing.findViewById(R.id.tv_size).performClick();
        View bar = drawing.findViewById(R.id.seekBar);
        // Pressing at the bar's right end sets the largest size, so the next stroke reaches row
        // 185 in red.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth(), bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth(), bar.getHeight() / 2f);
        stroke(draw, 0.5f);
        int red = drawing.getColor(R.color.color3);
        assertEquals(red, draw.getImageBitmap().getPixel(150, 185));

        // The first undo removes the red stroke, so row 185 is white again; the second removes the
        // black one, leaving the blank image.
        drawing.findViewById(R.id.tv_back).performClick();
        assertEquals(Color.WHITE, draw.getImageBitmap().getPixel(150, 185));
        drawing.findViewById(R.id.tv_back).performClick();
        assertTrue(draw.getImageBitmap().sameAs(blank));
    }

    @Test
    public void showSavesJpegAndCastsIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DrawingActivity lonely = Robolectric.setupActivity(DrawingActivity.class);
        lonely.findViewById(R.id.tv_show).performClick();
        // Without a chosen device, show only raises a toast.
        assertEquals("请先连接设备！", ShadowToast.getTextOfLatestToast());

        pickRenderer();
        // Built after pickRenderer and taken through pause, stop, restart and resume before
        // tapping.
        DrawingActivity drawing = Robolectric.buildActivity(DrawingActivity.class).setup().pause().stop().restart().resume().get();
        stroke(drawing.findViewById(R.id.mDraw), 0.5f);
        drawing.findViewById(R.id.tv_show).performClick();
        assertEquals("正在投屏", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "PLAYING".equals(tv.state()));
        byte[] jpeg = fetch(tv.lastUri());
        assertTrue(tv.lastUri().endsWith(".jpg"));
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the served drawing is a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void historyListsCastNamesNewestFirst() {
        HistoryUtils.addHistoryPlay(app, "a.jpg");
        HistoryUtils.addHistoryPlay(app, "b.mp4");
        // Adding a.jpg again leaves two entries with a.jpg first: a repeated name moves to the
        // front instead of being listed twice.
        HistoryUtils.addHistoryPlay(app, "a.jpg");
        RecyclerView list = Robolectric.setupActivity(ScreenHistoryActivity.class).findViewById(R.id.rv_history);
        // Called only to lay the list out so its children exist.
        row(list, 0);
        assertEquals(2, list.getChildCount());
        String[] shown = {((TextView) list.getChildAt(0).findViewById(R.id.tv_history_name)).getText().toString(),
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_history_name)).getText().toString()};
        assertEquals(Arrays.asList("a.jpg", "b.mp4"), Arrays.asList(shown));
    }
}
