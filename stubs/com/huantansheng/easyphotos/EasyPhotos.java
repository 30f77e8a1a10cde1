// Stand-in for the photo-album library's entry point: createAlbum(...) gives a builder that opens the album screen.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public final class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    /** The engine of the album being shown; an Intent cannot carry it. */
    public static ImageEngine imageEngine;

    private final Activity activity;

    private EasyPhotos(Activity activity) {
        this.activity = activity;
    }

    /**
     * Ignores showCamera and useWidth, so no camera entry ever appears, unlike the library's album
     * when showCamera is true.
     */
    public static EasyPhotos createAlbum(Context context, boolean showCamera, boolean useWidth, ImageEngine engine) {
        imageEngine = engine;
        return new EasyPhotos((Activity) context);
    }

    public EasyPhotos setFileProviderAuthority(String authority) {
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
    }
}
