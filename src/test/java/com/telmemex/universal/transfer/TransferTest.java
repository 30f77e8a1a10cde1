/*
 * Robolectric tests that drive the transfer screens only through clicks, text fields and started
 * intents. The main test seeds two pictures into the media provider and opens the receiver from
 * the hub before the sender, so the receiver's shown address can be typed in. It then picks the
 * first two selector rows, sends, and checks the received bytes, the receiver's list and the
 * latest toast. The other tests run the sender alone against a closed port, and press next with
 * nothing picked. Results from worker threads surface only after waitFor advances the main looper.
 */
package com.telmemex.universal.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.R;
import com.telmemex.universal.ui.mime.transfer.ReceiveActivity;
import com.telmemex.universal.ui.mime.transfer.SendActivity;
import com.telmemex.universal.ui.mime.transfer.TransferActivity;
import com.telmemex.universal.ui.mime.transfer.TransferSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    /**
     * Polls up to 200 rounds of a 25 ms real sleep plus a 20 ms main-looper advance, so the
     * condition gets roughly five seconds of wall time; if it is still false after that, the
     * assertion fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Work posted to the main looper, such as list updates and toasts, runs only when the
            // test advances it here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Robolectric's media provider picks the row's file path (_data) itself; the bytes are written there. */
    private static String addPicture(String name, byte[] bytes) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            // The folder of the path the provider chose may not exist yet.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), bytes);
            // The name comes from the provider's chosen path, not from the display name passed in,
            // and it is the name the test expects at the receiver.
            return file.getName();
        }
    }

    private static byte[] bytes(int size) {
        byte[] bytes = new byte[size];
        // Seeding with the size makes each array the same on every run.
        new Random(size).nextBytes(bytes);
        return bytes;
    }

    @Test
    public void pickedFilesArriveAtTheReceiver() throws Exception {
        byte[] a = bytes(70000), b = bytes(321);
        String nameA = addPicture("a.jpg", a), nameB = addPicture("b.png", b);

        TransferActivity hub = Robolectric.buildActivity(TransferActivity.class).setup().get();
        hub.findViewById(R.id.tv_receive).performClick();
        // Building from the intent the click started hands the activity whatever extras the hub
        // put in it.
        ActivityController<ReceiveActivity> receiver =
                Robolectric.buildActivity(ReceiveActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        String address = ((TextView) receiver.get().findViewById(R.id.tv_address)).getText().toString();
        hub.findViewById(R.id.tv_send).performClick();
        TransferSelectActivity select = Robolectric.buildActivity(TransferSelectActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView rv = select.findViewById(R.id.rv_files);
        // The rows are not guaranteed to be there right after setup, so wait until position 1 has
        // a view holder before clicking rows 0 and 1.
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        select.findViewById(R.id.tv_next).performClick();

        SendActivity send = Robolectric.buildActivity(SendActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.et_address)).setText(address);
        send.findViewById(R.id.tv_send).performClick();
        ListView list = receiver.get().findViewById(R.id.lv_files);
        // Done only when both names are listed and some toast has been shown; the toast text is
        // checked afterwards.
        waitFor(() -> list.getCount() == 2 && ShadowToast.getTextOfLatestToast() != null);

        // Received files land in the receiver's files dir under received, keeping the sender's
        // file names.
        File dir = new File(receiver.get().getFilesDir(), "received");
        assertArrayEquals(a, Files.readAllBytes(new File(dir, nameA).toPath()));
        assertArrayEquals(b, Files.readAllBytes(new File(dir, nameB).toPath()));
        assertEquals(nameA, list.getItemAtPosition(0));
        assertEquals(nameB, list.getItemAtPosition(1));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("发送成功"));
        receiver.destroy();
    }

    @Test
    public void unreachableAddressReportsFailure() throws Exception {
        int closedPort;
        // Binding port 0 yields a free port; closing the socket leaves that port with no listener
        // for the send to reach.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "c.mp3");
        Files.write(file.toPath(), bytes(10));
        // The sender is given the path list directly through its extra, skipping the selector.
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(file.getPath()));
        SendActivity send = Robolectric.buildActivity(SendActivity.class, new Intent()
                .putStringArrayListExtra(SendActivity.EXTRA_PATHS, paths)).setup().get();
        ((EditText) send.findViewById(R.id.et_address))
                .setText(InetAddress.getLoopbackAddress().getHostAddress() + ":" + closedPort);
        // The typed address is host:port, here the loopback address and the closed port.
        send.findViewById(R.id.tv_send).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("发送失败"));
    }

    @Test
    public void nothingSelectedSendsNothing() {
        TransferSelectActivity select = Robolectric.buildActivity(TransferSelectActivity.class).setup().get();
        select.findViewById(R.id.tv_next).performClick();
        // Next with no rows picked starts no activity and only shows a toast.
        assertNull(shadowOf(select).getNextStartedActivity());
        assertEquals("请先选择要发送的文件", ShadowToast.getTextOfLatestToast());
    }
}
