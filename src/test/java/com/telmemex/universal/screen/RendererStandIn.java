// Stands in for a DLNA TV: answers M-SEARCH on a loopback UDP port and AVTransport SetAVTransportURI / Play over HTTP.
package com.telmemex.universal.screen;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;

public class RendererStandIn {
    /**
     * Service type used both in the device description and as the namespace of every SOAP reply.
     */
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    /**
     * Both the HTTP server and the UDP socket bind to this address, and the discovery reply's
     * LOCATION points at it.
     */
    private static final String LOOPBACK = InetAddress.getLoopbackAddress().getHostAddress();
    private final String friendlyName;
    private final DatagramSocket udp;
    /**
     * Volatile because NanoHTTPD's request threads write these while the test thread polls them.
     * state moves from NO_MEDIA_PRESENT to STOPPED on SetAVTransportURI, and then to PLAYING on
     * Play.
     */
    private volatile String lastUri;
    private volatile String state = "NO_MEDIA_PRESENT";
    /**
     * Port 0 lets the system choose a free port; getListeningPort gives it once start() has run.
     */
    private final NanoHTTPD http = new NanoHTTPD(LOOPBACK, 0) {
        @Override
        public Response serve(IHTTPSession s) {
            // Returns the description for any request to this path, whatever the method.
            if (s.getUri().equals("/description.xml")) {
                return newFixedLengthResponse(Response.Status.OK, "text/xml", "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                        + "<device><deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>" + friendlyName
                        + "</friendlyName><UDN>uuid:" + udn() + "</UDN><serviceList><service><serviceType>" + AVT
                        + "</serviceType><serviceId>urn:upnp-org:serviceId:AVTransport</serviceId><SCPDURL>/avt.xml</SCPDURL>"
                        + "<controlURL>/avt/control</controlURL><eventSubURL>/avt/event</eventSubURL></service></serviceList></device></root>");
            }
            // NanoHTTPD stores header names in lower case. A missing header becomes the string
            // "null", which matches no action and falls through to the error reply.
            String action = String.valueOf(s.getHeaders().get("soapaction")).replace("\"", "");
            Map<String, String> body = new HashMap<>();
            try {
                // For a body that is not form data, NanoHTTPD puts the raw text under "postData",
                // which the pattern below searches.
                s.parseBody(body);
            } catch (Exception e) {
                return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.toString());
            }
            // Non-greedy, so only the first CurrentURI element is taken.
            Matcher uri = Pattern.compile("<CurrentURI>(.*?)</CurrentURI>").matcher(String.valueOf(body.get("postData")));
            if (action.endsWith("#SetAVTransportURI") && uri.find()) {
                // Undoes XML escaping with &amp; last, so "&amp;lt;" becomes "&lt;" and not "<".
                lastUri = uri.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                        .replace("&#39;", "'").replace("&amp;", "&");
                state = "STOPPED";
            } else if (action.endsWith("#Play") && lastUri != null) {
                state = "PLAYING";
            } else {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "unsupported " + action);
            }
            // The action name after '#', for example "Play", names the reply element
            // "PlayResponse".
            String name = action.substring(action.indexOf('#') + 1);
            return newFixedLengthResponse(Response.Status.OK, "text/xml; charset=\"utf-8\"",
                    "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:" + name + "Response xmlns:u=\""
                            + AVT + "\"/></s:Body></s:Envelope>");
        }
    };

    public RendererStandIn(String friendlyName) throws Exception {
        this.friendlyName = friendlyName;
        // Bound to loopback on a free port; udpPort() reports it so the test can direct discovery
        // here.
        udp = new DatagramSocket(0, InetAddress.getByName(LOOPBACK));
    }

    public void start() throws Exception {
        // HTTP has to start first: the discovery reply and udn() use its listening port.
        http.start();
        Thread t = new Thread(() -> {
            byte[] buf = new byte[2048];
            // stop() closes the socket; the blocked receive then throws, the catch swallows it,
            // and this check ends the thread.
            while (!udp.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    udp.receive(p);
                    // Answers any datagram containing "ssdp:discover", whatever search target it
                    // asks for, and replies directly to the sender's address.
                    if (new String(p.getData(), 0, p.getLength()).contains("ssdp:discover")) {
                        byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://" + LOOPBACK + ":"
                                + http.getListeningPort() + "/description.xml\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n"
                                + "USN: uuid:" + udn() + "::urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n").getBytes();
                        udp.send(new DatagramPacket(answer, answer.length, p.getSocketAddress()));
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // Daemon, so this thread never keeps the JVM alive.
        t.setDaemon(true);
        t.start();
    }

    /** Each instance has its own device id, from its HTTP port. */
    private String udn() {
        return "renderer-stand-in-" + http.getListeningPort();
    }

    public void stop() {
        udp.close();
        http.stop();
    }

    public int udpPort() {
        return udp.getLocalPort();
    }

    public String lastUri() {
        return lastUri;
    }

    public String state() {
        return state;
    }
}
