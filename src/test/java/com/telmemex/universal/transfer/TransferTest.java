package com.telmemex.universal.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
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
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private File file(String name, byte[] bytes) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static byte[] bytes(int size) {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        return bytes;
    }

    @Test
    public void pickedFilesArriveAtTheReceiver() throws Exception {
        byte[] a = bytes(70000), b = bytes(321);
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.MediaColumns.DATA));
        cursor.setResults(new Object[][]{{file("a.jpg", a).getPath()}, {file("b.png", b).getPath()}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor);

        TransferActivity hub = Robolectric.buildActivity(TransferActivity.class).setup().get();
        hub.findViewById(R.id.tv_receive).performClick();
        ActivityController<ReceiveActivity> receiver =
                Robolectric.buildActivity(ReceiveActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        String address = ((TextView) receiver.get().findViewById(R.id.tv_address)).getText().toString();
        hub.findViewById(R.id.tv_send).performClick();
        TransferSelectActivity select = Robolectric.buildActivity(TransferSelectActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView rv = select.findViewById(R.id.rv_files);
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        select.findViewById(R.id.tv_next).performClick();

        SendActivity send = Robolectric.buildActivity(SendActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.et_address)).setText(address);
        send.findViewById(R.id.tv_send).performClick();
        ListView list = receiver.get().findViewById(R.id.lv_files);
        waitFor(() -> list.getCount() == 2 && ShadowToast.getTextOfLatestToast() != null);

        File dir = new File(receiver.get().getFilesDir(), "received");
        assertArrayEquals(a, Files.readAllBytes(new File(dir, "a.jpg").toPath()));
        assertArrayEquals(b, Files.readAllBytes(new File(dir, "b.png").toPath()));
        assertEquals("a.jpg", list.getItemAtPosition(0));
        assertEquals("b.png", list.getItemAtPosition(1));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("发送成功"));
        receiver.destroy();
    }

    @Test
    public void unreachableAddressReportsFailure() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(file("c.mp3", bytes(10)).getPath()));
        SendActivity send = Robolectric.buildActivity(SendActivity.class, new Intent()
                .putStringArrayListExtra(SendActivity.EXTRA_PATHS, paths)).setup().get();
        ((EditText) send.findViewById(R.id.et_address))
                .setText(InetAddress.getLoopbackAddress().getHostAddress() + ":" + closedPort);
        send.findViewById(R.id.tv_send).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("发送失败"));
    }

    @Test
    public void nothingSelectedSendsNothing() {
        TransferSelectActivity select = Robolectric.buildActivity(TransferSelectActivity.class).setup().get();
        select.findViewById(R.id.tv_next).performClick();
        assertNull(shadowOf(select).getNextStartedActivity());
        assertEquals("请先选择要发送的文件", ShadowToast.getTextOfLatestToast());
    }
}
