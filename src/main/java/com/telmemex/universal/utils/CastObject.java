/*
 * Fixes both the URL and the metadata string at construction, so getters return the same values
 * for the life of the object. The three nested subclasses differ only in the upnp:class value they
 * pass up and are created through newInstance factories, since their constructors are private.
 */
package com.telmemex.universal.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.android.cast.dlna.dmc.control.ICastInterface;

/**
 * Media sent to a renderer by DLNACastManager.cast: the URL (path characters percent-encoded) and
 * DIDL-Lite metadata whose upnp:class tells picture, video and audio apart.
 */
public abstract class CastObject implements ICastInterface.ICastObject {
    private final String uri;
    private final String metadata;

    CastObject(String url, String id, String name, String upnpClass) {
        // Uri.encode leaves ':' and '/' untouched so the scheme, port and path separators survive,
        // while a space becomes %20, as in a b.mp4 turning into a%20b.mp4.
        uri = Uri.encode(url, ":/");
        // id, name and the encoded URL are HTML-escaped so characters such as & or < cannot break
        // the XML; upnpClass is inserted as given and comes only from the subclass constants.
        metadata = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"" + TextUtils.htmlEncode(id)
                + "\" parentID=\"0\" restricted=\"1\"><dc:title>" + TextUtils.htmlEncode(name) + "</dc:title><upnp:class>"
                + upnpClass + "</upnp:class><res protocolInfo=\"http-get:*:*:*\">" + TextUtils.htmlEncode(uri)
                + "</res></item></DIDL-Lite>";
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public String getMetadata() {
        return metadata;
    }

    public static class CastImage extends CastObject {
        private CastImage(String url, String id, String name) {
            super(url, id, name, "object.item.imageItem");
        }

        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url, id, name);
        }
    }

    public static class CastVideo extends CastObject {
        private CastVideo(String url, String id, String name) {
            super(url, id, name, "object.item.videoItem");
        }

        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }
    }

    public static class CastAudio extends CastObject {
        private CastAudio(String url, String id, String name) {
            super(url, id, name, "object.item.audioItem");
        }

        public static CastAudio newInstance(String url, String id, String name) {
            return new CastAudio(url, id, name);
        }
    }
}
