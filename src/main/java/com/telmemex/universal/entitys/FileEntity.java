/*
 * Wraps a File together with the item view type used by a list, and two observable flags,
 * showManage and selected, both starting false, that bound layouts can watch and change.
 */
package com.telmemex.universal.entitys;

import androidx.databinding.ObservableField;

import java.io.File;

public class FileEntity{
    public int viewType;
    public ObservableField<Boolean> showManage = new ObservableField<>(false);
    public ObservableField<Boolean> selected = new ObservableField<>(false);


    public FileEntity(int viewType, File file) {
        this.viewType = viewType;
        this.file = file;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

}
