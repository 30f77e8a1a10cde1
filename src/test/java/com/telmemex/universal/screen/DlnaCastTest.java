package com.telmemex.universal.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.telmemex.universal.utils.CastObject;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.types.UDN;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DlnaCastTest {
    private final List<String> results = new CopyOnWriteArrayList<>();
    private final DLNACastManager manager = DLNACastManager.getInstance();

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private void listenForResults() {
        manager.registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String msg) {
                results.add("ok");
                manager.play();
            }

            @Override
            public void onFailed(String msg) {
                results.add("failed");
            }
        });
    }

    @Test
    public void findsRendererCastsServedFileAndPlays() throws Exception {
        RendererStandIn tv = new RendererStandIn("Test TV");
        tv.start();
        MediaServer server = new MediaServer(RuntimeEnvironment.getApplication());
        System.setProperty(DLNACastManager.SSDP_ADDRESS, "127.0.0.1:" + tv.udpPort());
        System.setProperty(MediaServer.HOST, "127.0.0.1");
        server.start();
        List<Device<?, ?, ?>> found = new CopyOnWriteArrayList<>();
        OnDeviceRegistryListener listener = new OnDeviceRegistryListener() {
            @Override
            public void onDeviceAdded(Device<?, ?, ?> device) {
                found.add(device);
            }

            @Override
            public void onDeviceUpdated(Device<?, ?, ?> device) {
            }

            @Override
            public void onDeviceRemoved(Device<?, ?, ?> device) {
            }
        };
        try {
            manager.registerDeviceListener(listener);
            manager.search();
            waitFor(() -> !found.isEmpty());
            assertEquals("Test TV", found.get(0).getDetails().getFriendlyName());

            File file = File.createTempFile("drawing", ".jpg");
            byte[] bytes = {1, 2, 3, 4, 5};
            file.deleteOnExit();
            Files.write(file.toPath(), bytes);
            String url = server.getBaseUrl() + file.getAbsolutePath();
            listenForResults();
            manager.cast(found.get(0), CastObject.CastImage.newInstance(url, "101", "TouPing"));
            waitFor(() -> "PLAYING".equals(tv.state()));
            assertEquals(List.of("ok"), results);
            assertEquals(url, tv.lastUri());

            URLConnection c = new URL(tv.lastUri()).openConnection();
            try (InputStream in = c.getInputStream()) {
                assertArrayEquals(bytes, in.readAllBytes());
            }
            assertEquals("image/jpeg", c.getContentType());
        } finally {
            manager.unregisterDeviceListener(listener);
            server.stop();
            tv.stop();
        }
    }

    @Test
    public void castToUnreachableRendererFails() throws Exception {
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        Device<?, ?, ?> gone = new Device<>(new DeviceIdentity(new UDN("gone")), new DeviceDetails("Gone TV"),
                "http://127.0.0.1:" + closedPort + "/avt/control");
        listenForResults();
        manager.cast(gone, CastObject.CastVideo.newInstance("http://127.0.0.1:1/v.mp4", "101", "TouPing"));
        waitFor(() -> !results.isEmpty());
        assertEquals(List.of("failed"), results);
    }
}
