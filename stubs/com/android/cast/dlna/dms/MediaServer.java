// Stand-in for the DLNA cast library's media server: serves this phone's files over HTTP at getBaseUrl() + absolute path.
package com.android.cast.dlna.dms;

import android.content.Context;
import android.util.Log;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.types.UDN;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

import fi.iki.elonen.NanoHTTPD;

/** The address in the URL is the system property {@link #HOST} if set, else this phone's LAN (site-local) address. */
public class MediaServer {
    public static final String HOST = "dlna.server.host";
    private final Device<?, ?, ?> device = new Device<>(new DeviceIdentity(new UDN(UUID.randomUUID().toString())),
            new DeviceDetails("MediaServer"), null);
    private final NanoHTTPD http = new NanoHTTPD(0) {
        @Override
        public Response serve(IHTTPSession session) {
            File file = new File(session.getUri());
            try {
                if (file.isFile()) {
                    return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()),
                            new FileInputStream(file), file.length());
                }
            } catch (IOException ignored) {
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
        }
    };

    public MediaServer(Context context) {
    }

    public void start() {
        try {
            http.start();
        } catch (IOException e) {
            Log.e("MediaServer", "start failed", e);
        }
    }

    public void stop() {
        http.stop();
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }

    public String getBaseUrl() {
        return "http://" + host() + ":" + http.getListeningPort();
    }

    private static String host() {
        String host = System.getProperty(HOST);
        if (host != null) {
            return host;
        }
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet4Address && a.isSiteLocalAddress()) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
