// Stand-in for the DLNA cast library (UPnP stack): SSDP discovery of renderers, AVTransport SetAVTransportURI and Play.
package com.android.cast.dlna.dmc;

import android.text.TextUtils;
import android.util.Log;

import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.types.UDN;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Callbacks come on worker threads. The SSDP target is the system property {@link #SSDP_ADDRESS}
 * ("host:port", several separated by commas; default the standard multicast group).
 */
public class DLNACastManager {
    public static final String SSDP_ADDRESS = "dlna.ssdp.address";
    private static final String RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final int SEARCH_MS = 3000, TIMEOUT_MS = 5000;
    private static final Pattern LOCATION = Pattern.compile("(?im)^LOCATION:\\s*(\\S+)");
    private static final Pattern CONTROL = Pattern.compile("service:AVTransport:\\d</serviceType>.*?<controlURL>(.*?)</controlURL>", Pattern.DOTALL);
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final List<OnDeviceRegistryListener> deviceListeners = new CopyOnWriteArrayList<>();
    private volatile ICastInterface.CastEventListener castListener;
    private volatile Device<?, ?, ?> castDevice;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        deviceListeners.add(listener);
    }

    public void unregisterDeviceListener(OnDeviceRegistryListener listener) {
        deviceListeners.remove(listener);
    }

    /** The latest listener replaces the previous one. */
    public void registerActionCallbacks(ICastInterface.CastEventListener listener) {
        castListener = listener;
    }

    /** The renderer fetches files straight from the media server's URL: nothing to register. */
    public void addMediaServer(Device<?, ?, ?> device) {
    }

    public void removeMediaServer(Device<?, ?, ?> device) {
    }

    /** Sends one M-SEARCH and reports each renderer answering within a few seconds through onDeviceAdded. */
    public void search() {
        background(() -> {
            Set<String> seen = new HashSet<>();
            try (DatagramSocket socket = new DatagramSocket()) {
                for (String target : System.getProperty(SSDP_ADDRESS, "239.255.255.250:1900").split(",")) {
                    int colon = target.lastIndexOf(':');
                    byte[] msg = ("M-SEARCH * HTTP/1.1\r\nHOST: " + target + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: "
                            + RENDERER + "\r\n\r\n").getBytes();
                    socket.send(new DatagramPacket(msg, msg.length, InetAddress.getByName(target.substring(0, colon)),
                            Integer.parseInt(target.substring(colon + 1))));
                }
                long end = System.currentTimeMillis() + SEARCH_MS;
                byte[] buf = new byte[2048];
                for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
                    socket.setSoTimeout((int) left);
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    socket.receive(p);
                    Matcher m = LOCATION.matcher(new String(p.getData(), 0, p.getLength()));
                    if (m.find() && seen.add(m.group(1))) {
                        addDevice(m.group(1));
                    }
                }
            } catch (SocketTimeoutException ignored) {
            } catch (Exception e) {
                Log.w("DLNACastManager", "search failed", e);
            }
        });
    }

    private void addDevice(String location) {
        try {
            URLConnection c = new URL(location).openConnection();
            c.setConnectTimeout(TIMEOUT_MS);
            c.setReadTimeout(TIMEOUT_MS);
            String xml;
            try (InputStream in = c.getInputStream()) {
                xml = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            }
            Matcher control = CONTROL.matcher(xml);
            String udn = tag(xml, "UDN");
            if (!control.find() || udn == null) {
                return;
            }
            Device<?, ?, ?> device = new Device<>(new DeviceIdentity(new UDN(udn.replaceFirst("^uuid:", ""))),
                    new DeviceDetails(tag(xml, "friendlyName")), new URL(new URL(location), control.group(1).trim()).toString());
            for (OnDeviceRegistryListener l : deviceListeners) {
                l.onDeviceAdded(device);
            }
        } catch (Exception e) {
            Log.w("DLNACastManager", "bad device " + location, e);
        }
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    /** SetAVTransportURI on the device, then onSuccess or onFailed on the registered listener. */
    public void cast(Device<?, ?, ?> device, ICastInterface.ICastObject object) {
        castDevice = device;
        background(() -> {
            String error = soap(device, "SetAVTransportURI", "<CurrentURI>" + TextUtils.htmlEncode(object.getUri())
                    + "</CurrentURI><CurrentURIMetaData>" + TextUtils.htmlEncode(object.getMetadata()) + "</CurrentURIMetaData>");
            ICastInterface.CastEventListener l = castListener;
            if (l != null) {
                if (error == null) {
                    l.onSuccess(object.getUri());
                } else {
                    l.onFailed(error);
                }
            }
        });
    }

    /** Play on the last cast device; only a failure is reported (onSuccess starts play in the callers). */
    public void play() {
        Device<?, ?, ?> device = castDevice;
        if (device != null) {
            background(() -> {
                String error = soap(device, "Play", "<Speed>1</Speed>");
                ICastInterface.CastEventListener l = castListener;
                if (error != null && l != null) {
                    l.onFailed(error);
                }
            });
        }
    }

    /** Returns null on HTTP 200, else the error. */
    private static String soap(Device<?, ?, ?> device, String action, String args) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(device.getControlUrl()).openConnection();
            c.setConnectTimeout(TIMEOUT_MS);
            c.setReadTimeout(TIMEOUT_MS);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            c.setRequestProperty("SOAPACTION", "\"" + AVT + "#" + action + "\"");
            String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                    + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + " xmlns:u=\"" + AVT
                    + "\"><InstanceID>0</InstanceID>" + args + "</u:" + action + "></s:Body></s:Envelope>";
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            int code = c.getResponseCode();
            c.disconnect();
            return code == 200 ? null : action + " failed: HTTP " + code;
        } catch (Exception e) {
            return action + " failed: " + e;
        }
    }

    private static void background(Runnable r) {
        Thread t = new Thread(r, "dlna");
        t.setDaemon(true);
        t.start();
    }
}
