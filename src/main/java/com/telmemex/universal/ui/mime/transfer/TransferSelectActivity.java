/*
 * Loads the three media kinds one after another through LocalScreenViewModel and keeps them in
 * files, the list that the adapter is given and that onClickCallback scans. The observer chains
 * the loads: pictures first, videos after the first result, audio after the second, counting
 * results in loaded. Selection state lives in each FileEntity's selected flag, so a toggle needs
 * no adapter call, and only the collected paths are passed to SendActivity.
 */
package com.telmemex.universal.ui.mime.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivityTransferSelectBinding;
import com.telmemex.universal.entitys.FileEntity;
import com.telmemex.universal.ui.adapter.BaseRecyclerAdapter;
import com.telmemex.universal.ui.adapter.FileRecycleAdapter;
import com.telmemex.universal.ui.mime.screen.LocalScreenViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures, videos and audio from the media store in one grid; a tap toggles a file's selection
 * and "next" hands the selected paths to SendActivity.
 */
public class TransferSelectActivity extends WrapperBaseActivity<ActivityTransferSelectBinding, BasePresenter>
        implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {

    private final List<FileEntity> files = new ArrayList<>();
    private FileRecycleAdapter fileRecycleAdapter;
    private LocalScreenViewModel localScreenViewModel;
    /**
     * Number of lists received so far, from 0 to 3; it decides which load is requested next.
     */
    private int loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transfer_select);
    }

    @Override
    public void initView() {
        initToolBar("选择文件");
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvFiles.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvFiles.setAdapter(fileRecycleAdapter);
        localScreenViewModel = new ViewModelProvider(this).get(LocalScreenViewModel.class);
        // Each load posts its list once; the next kind is asked for only then, so none is lost.
        localScreenViewModel.localFiles.observe(this, list -> {
            for (FileEntity fileEntity : list) {
                fileEntity.showManage.set(true);
            }
            files.addAll(list);
            // The whole accumulated list is passed each time, not only the new batch.
            fileRecycleAdapter.addAllAndClear(files);
            // At 0 the picture list has just arrived, so videos are requested; at 1 audio is
            // requested; at 2 nothing further is loaded.
            if (loaded == 0) {
                localScreenViewModel.initVideoData();
            } else if (loaded == 1) {
                localScreenViewModel.initAudioData();
            }
            loaded++;
        });
        localScreenViewModel.initPictureData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position, FileEntity fileEntity) {
        // Flips the flag on the entity the adapter passes in; onClickCallback later reads the
        // selected flags of the entities held in files.
        fileEntity.selected.set(!fileEntity.selected.get());
    }

    @Override
    public void onClickCallback(View v) {
        // Paths follow the order of files, pictures before videos before audio; with nothing
        // selected no screen opens and a toast asks for a selection.
        ArrayList<String> paths = new ArrayList<>();
        for (FileEntity fileEntity : files) {
            if (fileEntity.selected.get()) {
                paths.add(fileEntity.getFile().getPath());
            }
        }
        if (paths.isEmpty()) {
            showToast("请先选择要发送的文件");
            return;
        }
        startActivity(new Intent(this, SendActivity.class).putStringArrayListExtra(SendActivity.EXTRA_PATHS, paths));
    }
}
