/*
 * Shows local pictures, videos or audio in a three-column grid and casts the tapped file to the
 * connected DLNA device. The requested type arrives as an intent extra and is written into the
 * view model's localType LiveData. An observer on localType sets the hint text and starts the
 * matching load, and a second observer on localFiles toggles the empty state and fills the
 * adapter. On a tap, the file's path is appended to the local media server's base URL and cast
 * with the object type that matches the current type. The file name is then recorded in the play
 * history.
 */
package com.telmemex.universal.ui.mime.screen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.telmemex.universal.R;
import com.telmemex.universal.common.App;
import com.telmemex.universal.databinding.ActivityLocalScreenBinding;
import com.telmemex.universal.entitys.FileEntity;
import com.telmemex.universal.ui.adapter.BaseRecyclerAdapter;
import com.telmemex.universal.ui.adapter.FileRecycleAdapter;
import com.telmemex.universal.utils.CastObject;
import com.telmemex.universal.utils.HistoryUtils;

import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class LocalScreenActivity extends WrapperBaseActivity<ActivityLocalScreenBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {

    private LocalScreenViewModel localScreenViewModel;
    private ViewModelProvider viewModelProvider;
    private FileRecycleAdapter fileRecycleAdapter;
    /**
     * These values are the only ones the type observer and the click handler act on; any other
     * value shows no hint, loads nothing and casts nothing.
     */
    public static final int TYPE_PICTUR = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    private static final String INTENT_LOCAL_TYPE = "INTENT_LOCAL_TYPE";
    private MediaServer mMediaServer;
    /**
     * Refreshed from the application's LiveData on each onResume; while it is null, taps only move
     * the selection.
     */
    private Device device;


    /**
     * The type travels as an int extra, and initData falls back to pictures when the extra is
     * absent.
     */
    public static void goLocalScreenActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, LocalScreenActivity.class);
        intent.putExtra(INTENT_LOCAL_TYPE, type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_screen);
        // initData dereferences localScreenViewModel, which initView assigns, so it must run after
        // the view model exists.
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent and initData would
        // reload the old type.
        setIntent(intent);
        // LiveData notifies observers on every setValue even when the value is unchanged, so a new
        // intent with the same type still reloads the list.
        initData();
    }

    @Override
    public void initView() {
        initToolBar("投屏中");
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        localScreenViewModel = viewModelProvider.get(LocalScreenViewModel.class);
        binding.setOnClickListener(this::onClickCallback);

        // Three columns. The decoration below spaces them by column index, so its modulus must
        // stay equal to the span count.
        binding.rvLocal.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.rvLocal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // For example, position 3 is column 0 and gets 16dp left, 0 right; position 4 is
                // column 1 and gets 8dp on each side; position 5 is column 2 and gets 0 left, 16dp
                // right. Each item gets half of 8dp above and below, so rows sit 8dp apart. A
                // child with no adapter position yields -1 % 3 == -1 in Java, so only top and
                // bottom are set.
                int gap = ConvertUtils.dp2px(8);
                int gap2 = ConvertUtils.dp2px(16);
                outRect.top = outRect.bottom = gap / 2;
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = gap2;
                    outRect.right = 0;
                } else {
                    if (parent.getChildAdapterPosition(view) % 3 == 1) {
                        outRect.left = gap;
                        outRect.right = gap;
                    } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                        outRect.left = 0;
                        outRect.right = gap2;
                    }
                }
            }
        });
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvLocal.setAdapter(fileRecycleAdapter);
        localScreenViewModel.localType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The switch unboxes the value; initData always stores a primitive int, so it is
                // never null here.
                switch (integer) {
                    case TYPE_PICTUR:
                        binding.tvHint.setText("点击图片可切换");
                        localScreenViewModel.initPictureData();
                        break;
                    case TYPE_VIDEO:
                        binding.tvHint.setText("点击视频可切换");
                        localScreenViewModel.initVideoData();
                        break;
                    case TYPE_AUDIO:
                        binding.tvHint.setText("点击音频可切换");
                        localScreenViewModel.initAudioData();
                        break;
                }
            }
        });
        localScreenViewModel.localFiles.observe(this, new Observer<List<FileEntity>>() {
            @Override
            public void onChanged(List<FileEntity> fileEntities) {
                // An empty result swaps the grid for the no-data image and text, but the adapter
                // is still refreshed below so old items do not linger.
                if (fileEntities.size() == 0) {
                    binding.rvLocal.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.rvLocal.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.GONE);
                }
                fileRecycleAdapter.addAllAndClear(fileEntities);
            }
        });  // 监听文件的变化


        // The play command is sent only after the cast action reports success; a failure shows a
        // disconnected toast and logs the message.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String msg) {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort("已断开连接");
                Log.e("error------", msg);
            }
        });

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    private void initData() {
        // setValue must run on the main thread; both callers, onCreate and onNewIntent, run there.
        localScreenViewModel.localType.setValue(getIntent().getIntExtra(INTENT_LOCAL_TYPE, TYPE_PICTUR));
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        device = ((App)getApplication()).deviceMutableLiveData.getValue();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemClick(View view, int postion, FileEntity fileEntity) {
        // The tapped item is highlighted even when no device is connected; nothing is cast and no
        // toast is shown in that case.
        fileRecycleAdapter.setSelectIndex(postion);
        if (device != null) {
            // The branch follows the current localType, so the same file path is wrapped as image,
            // video or audio to match the list on screen.
            switch (localScreenViewModel.localType.getValue()) {
                case TYPE_PICTUR:
                    DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(),
                            "101", "TouPing"));
                    // Only the file name is recorded, not its path, and only after the cast call
                    // has been issued.
                    HistoryUtils.addHistoryPlay(mContext,fileEntity.getFile().getName());
                    break;
                case TYPE_VIDEO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(),
                            "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext,fileEntity.getFile().getName());
                    break;
                case TYPE_AUDIO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastAudio.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(),
                            "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext,fileEntity.getFile().getName());
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The server is started only in initView, so it stops with the activity.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
        // Passing null drops this activity's listener so the cast manager keeps no reference to
        // the destroyed screen.
        DLNACastManager.getInstance().registerActionCallbacks(null);
    }
}
