/*
 * Print menu that shows a banner and offers two paths. The image path asks for storage and camera
 * access, opens an EasyPhotos album with request code 0, and forwards the first picked path to
 * PrintDetailActivity. The document path opens PdfSelectActivity.
 */
package com.telmemex.universal.ui.mime.print;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivityPrintBinding;
import com.telmemex.universal.ui.mime.print.word.PdfSelectActivity;
import com.telmemex.universal.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class PrintActivity extends BaseActivity<ActivityPrintBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_print);
    }

    @Override
    public void initView() {
        // The banner is placed into binding.container.
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic:
                // The album opens only from onGranted; a denial falls back to the interface's
                // default handling.
                XXPermissions.with(this)
                        .permission(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        )
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                EasyPhotos.createAlbum(mContext, true, true, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.lin.universal.fileprovider")
                                        .start(0);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                            }
                        });
                break;


            case R.id.iv_word:
                skipAct(PdfSelectActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, is ignored.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first selected photo is used.
            String path = resultPhotos.get(0).path;
            // An empty path leaves the user on this screen.
            if (!StringUtils.isEmpty(path)) {
                // Any type other than "打印PDF" sends PrintDetailActivity down its image branch.
                PrintDetailActivity.startActivity(mContext, path, "打印图片");
            }
        }
    }


}
