/*
 * Loads the paths of local pictures, videos or audio from the media store on a background thread
 * and publishes them through localFiles as FileEntity items tagged with the matching
 * FileRecycleAdapter view type. Each init call starts its own thread and posts exactly one list,
 * so observers get one update per call.
 */
package com.telmemex.universal.ui.mime.screen;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.telmemex.universal.entitys.FileEntity;
import com.telmemex.universal.ui.adapter.FileRecycleAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalScreenViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> localType = new MutableLiveData<>();
    public MutableLiveData<List<FileEntity>> localFiles = new MutableLiveData<>();

    public LocalScreenViewModel(@NonNull Application application) {
        super(application);
    }

    public void initPictureData() {
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FileRecycleAdapter.VIEWTYPE_PICTURE);
    }

    public void initVideoData() {
        load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, FileRecycleAdapter.VIEWTYPE_VIDEO);
    }

    public void initAudioData() {
        load(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, FileRecycleAdapter.VIEWTYPE_AUDIO);
    }

    private void load(Uri uri, int viewType) {
        new Thread(() -> {
            List<FileEntity> list = new ArrayList<>();
            // Only the DATA column is requested, so column 0 is the path; a null cursor ends the
            // loop at once and an empty list is posted.
            try (Cursor cursor = getApplication().getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows whose path is null or no longer names a regular file are skipped, so an
                    // index entry for a deleted file is not listed.
                    if (path != null && new File(path).isFile()) {
                        list.add(new FileEntity(viewType, new File(path)));
                    }
                }
            }
            // postValue is required because this runs off the main thread; the list is posted even
            // when it is empty.
            localFiles.postValue(list);
        }).start();
    }
}
