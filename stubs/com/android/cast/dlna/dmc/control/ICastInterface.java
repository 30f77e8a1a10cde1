// Stand-in for the DLNA cast library (UPnP stack): cast result callbacks and the object a cast sends.
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {
    interface CastEventListener {
        void onSuccess(String msg);

        void onFailed(String msg);
    }

    /** Media to cast: its URL and its DIDL-Lite metadata. */
    interface ICastObject {
        String getUri();

        String getMetadata();
    }
}
