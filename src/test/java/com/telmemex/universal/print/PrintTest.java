/*
 * Tests the print flows under Robolectric with native graphics, so bitmaps really decode.
 * ShadowPrint records every PrintManager.print call. Media serves the MediaStore authority from an
 * in-memory SQLite table. setUp routes RxJava's io scheduler to the trampoline so background
 * loading runs at once on the calling thread. The flows covered are an album photo to the detail
 * screen to a print job, an undecodable image, and a PDF picked from the media store whose print
 * adapter must write the file's exact bytes.
 */
package com.telmemex.universal.print;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.print.*;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.telmemex.universal.R;
import com.telmemex.universal.ui.mime.print.*;
import com.telmemex.universal.ui.mime.print.word.PdfSelectActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.*;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintTest.ShadowPrint.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintTest {
    /** No print service runs here: the shadow records what reaches PrintManager.print. */
    @Implements(PrintManager.class)
    public static class ShadowPrint {
        /**
         * Static, so setUp clears them; jobs and adapters stay parallel by index, one entry per
         * print call.
         */
        static final List<String> jobs = new ArrayList<>();
        static final List<PrintDocumentAdapter> adapters = new ArrayList<>();

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            jobs.add(name);
            adapters.add(adapter);
            // Returns no PrintJob; the tests look only at the two lists.
            return null;
        }
    }

    /** The media store's files table in SQLite, so the app's own selection runs. */
    public static class Media extends ContentProvider {
        SQLiteDatabase db;
        @Override public boolean onCreate() {
            // In-memory database, created fresh with each provider instance.
            db = SQLiteDatabase.create(null);
            // The test inserts only _data, so mime_type, _size and date_modified stay null on
            // every row.
            db.execSQL("CREATE TABLE files(_id INTEGER PRIMARY KEY, mime_type TEXT, _size INTEGER, date_modified INTEGER, _data TEXT)");
            return true;
        }
        /**
         * Ignores the URI and passes projection, selection, arguments and order through, with no
         * grouping.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return db.query("files", p, s, a, null, null, o); }
        @Override public Uri insert(Uri u, ContentValues v) { return ContentUris.withAppendedId(u, db.insert("files", null, v)); }
        @Override public String getType(Uri u) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowPrint.jobs.clear();
        ShadowPrint.adapters.clear();
        // With trampoline, io work runs synchronously where it is subscribed, so results exist
        // right after idle(); tearDown's reset stops this from reaching other test classes.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes into the cache folder, replacing any file of the same name.
     */
    private File file(String name, byte[] bytes) throws Exception {
        File f = new File(app.getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private PrintDetailActivity detail(Intent intent) {
        PrintDetailActivity a = Robolectric.buildActivity(PrintDetailActivity.class, intent).setup().get();
        idle();
        return a;
    }

    @Test
    public void photoFromAlbumPreviewsAndPrints() throws Exception {
        // Granted up front so tapping the picture goes straight to the album instead of asking for
        // permissions.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        PrintActivity print = Robolectric.setupActivity(PrintActivity.class);
        idle();
        print.findViewById(R.id.iv_pic).performClick();
        ShadowActivity.IntentForResult album = shadowOf(print).getNextStartedActivityForResult();
        assertEquals(EasyPhotosActivity.class.getName(), album.intent.getComponent().getClassName());
        assertEquals(0, album.requestCode);
        // Clears the album intent so the checks below see only what onActivityResult starts.
        shadowOf(print).clearNextStartedActivities();

        // A cancelled result with null data must start nothing.
        print.onActivityResult(0, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(print).getNextStartedActivity());

        File png = new File(app.getCacheDir(), "p.png");
        // A 6×4 image: the width 6 asserted on the detail screen shows that this decoded file is
        // what is displayed.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        ArrayList<Photo> photos = new ArrayList<>(List.of(new Photo("p.png", null, png.getPath())));
        print.onActivityResult(0, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        Intent next = shadowOf(print).getNextStartedActivity();
        assertEquals(PrintDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(png.getPath(), next.getStringExtra("path"));

        PrintDetailActivity d = detail(next);
        assertEquals(6, ((BitmapDrawable) ((ImageView) d.findViewById(R.id.iv_img)).getDrawable()).getBitmap().getWidth());
        d.findViewById(R.id.tv_print).performClick();
        // The job name is this fixed string, not derived from p.png.
        assertEquals(List.of("droids.jpg - test print"), ShadowPrint.jobs);
    }

    @Test
    public void undecodableImagePrintsNothing() throws Exception {
        File bad = file("bad.jpg", "not an image".getBytes());
        PrintDetailActivity d = detail(new Intent(app, PrintDetailActivity.class).putExtra("path", bad.getPath()).putExtra("type", "打印图片"));
        // Bytes that do not decode leave a BitmapDrawable with a null bitmap, and printing then
        // records no job.
        assertNull(((BitmapDrawable) ((ImageView) d.findViewById(R.id.iv_img)).getDrawable()).getBitmap());
        d.findViewById(R.id.tv_print).performClick();
        assertTrue(ShadowPrint.jobs.isEmpty());
    }

    @Test
    public void pdfFromMediaStorePrintsExactBytes() throws Exception {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        RecyclerView list = Robolectric.setupActivity(PdfSelectActivity.class).findViewById(R.id.ry_flies);
        idle();
        // The first screen loads from the empty table, so its list has no items.
        assertEquals(0, list.getAdapter().getItemCount());

        byte[] bytes = new byte[3000];
        // Seed 7 makes the 3000 bytes the same on every run, and their randomness means only a
        // byte-for-byte copy can match them at the end.
        new Random(7).nextBytes(bytes);
        File pdf = file("doc.pdf", bytes);
        // Identical bytes under .pdf and .txt names; the list must show only the PDF (1 item
        // below).
        for (String path : new String[]{pdf.getPath(), file("note.txt", bytes).getPath()}) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.Files.FileColumns.DATA, path);
            app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), v);
        }
        // A new screen is built because the first one loaded before these rows existed.
        PdfSelectActivity select = Robolectric.setupActivity(PdfSelectActivity.class);
        list = select.findViewById(R.id.ry_flies);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Measure and layout create the row views so getChildAt(0) is not null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals("打印PDF", next.getStringExtra("type"));

        detail(next).findViewById(R.id.tv_print).performClick();
        PrintDocumentAdapter adapter = ShadowPrint.adapters.get(0);
        boolean[] done = new boolean[2];
        // Called with null old and new attributes and null extras; done[0] is set only if the
        // adapter reports the layout as changed.
        adapter.onLayout(null, null, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override public void onLayoutFinished(PrintDocumentInfo info, boolean changed) { done[0] = changed; }
        }, null);
        File out = new File(app.getCacheDir(), "out.pdf");
        // The descriptor is closed only after onWrite returns, so the adapter has to finish
        // writing within the call.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                @Override public void onWriteFinished(PageRange[] pages) { done[1] = true; }
            });
        }
        // Checked with no idle in between, so both callbacks must have run during the onLayout and
        // onWrite calls.
        assertTrue(done[0] && done[1]);
        assertArrayEquals(bytes, Files.readAllBytes(out.toPath()));
    }
}
