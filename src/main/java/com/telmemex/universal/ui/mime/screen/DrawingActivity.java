/*
 * Drawing screen that loads a white bitmap as a canvas, with pen size from a seek bar and pen
 * color from a horizontal color list. The show button first requests storage permissions. It then
 * saves the drawing to the gallery as a JPG and casts it over DLNA to the device read from the
 * application's LiveData. The image URL is the local media server's base URL followed by the saved
 * path. A successful cast action triggers play. onDestroy unregisters and stops the server and
 * clears the cast callbacks.
 */
package com.telmemex.universal.ui.mime.screen;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.telmemex.universal.R;
import com.telmemex.universal.common.App;
import com.telmemex.universal.databinding.ActivityDrawingBinding;
import com.telmemex.universal.ui.adapter.ColorAdapter;
import com.telmemex.universal.utils.CastObject;
import com.telmemex.universal.utils.VTBTimeUtils;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class DrawingActivity extends BaseActivity<ActivityDrawingBinding, BasePresenter> {
    private LocalScreenViewModel localScreenViewModel;
    private ViewModelProvider viewModelProvider;
    private ColorAdapter adapter;
    private MediaServer mMediaServer;
    /**
     * Refreshed from the application's LiveData on every onResume; null means no renderer has been
     * chosen, and playScreen then only shows a toast.
     */
    private Device device;
    /**
     * Holds the gallery path returned by the most recent save; it is null when the last save
     * failed.
     */
    private String save_path;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_drawing);

    }

    @Override
    public void initView() {
        initScreen();
        initDrawView();
        // The white bitmap becomes the canvas after the pen is initialized, and each call replaces
        // whatever was drawn before.
        loadImage();
        initBar();
        // The color adapter is created here, and bindEvent dereferences it, so this must run
        // before event binding.
        initColor();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    /**
     * The local media server is registered with the cast manager so the renderer can fetch saved
     * files by URL. onDestroy unregisters and stops it.
     */
    private void initScreen() {
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        localScreenViewModel = viewModelProvider.get(LocalScreenViewModel.class);
        localScreenViewModel.initPictureData();
    }

    private void initColor() {
        List<Integer> list = new ArrayList<>();
        // The list holds color resource ids, not color values; the click handler resolves each id
        // with ContextCompat.getColor.
        list.add(R.color.color1);
        list.add(R.color.color2);
        list.add(R.color.color3);
        list.add(R.color.color4);
        list.add(R.color.color5);
        list.add(R.color.color6);
        list.add(R.color.color7);
        adapter = new ColorAdapter(mContext, list, R.layout.item_color);
        binding.ryColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.ryColor.setAdapter(adapter);
        binding.ryColor.addItemDecoration(new ItemDecorationPading(16));
    }

    private void initDrawView() {
        binding.mDraw.initializePen();
        binding.mDraw.setPenSize(10);
        // The starting pen color is the first entry of the color list, and the starting size is
        // 10.
        binding.mDraw.setPenColor(getColor(R.color.color1));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Integer>() {
            @Override
            public void onItemClick(View view, int postion, Integer integer) {
                // The selection highlight and the pen color are updated together, so the
                // highlighted swatch matches the color in use.
                adapter.updateSelect(postion);
                binding.mDraw.setPenColor(ContextCompat.getColor(mContext,integer));
            }
        });

        // Casting and playing are two separate actions: the play command is sent only after the
        // cast action reports success. On failure the user sees a disconnected toast and the
        // message is logged.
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
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                // The undo button removes the most recent stroke on the drawing view.
                binding.mDraw.undo();
                break;
            case R.id.tv_size:
                // The size and color panels are mutually exclusive. INVISIBLE keeps the hidden
                // panel's layout space, so the area does not jump when switching.
                binding.llSizeContainer.setVisibility(View.VISIBLE);
                binding.llColorContainer.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_color:
                binding.llColorContainer.setVisibility(View.VISIBLE);
                binding.llSizeContainer.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_show:
                // Saving to the gallery needs storage access, so playScreen runs only from the
                // granted callback. A denial falls through to the library's default handling and
                // casts nothing.
                XXPermissions.with(this)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                playScreen();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                            }
                        });
                break;
        }
    }

    /**
     * Requires a chosen device. The current bitmap is saved as a JPG named after the current time
     * in milliseconds, for example 1700000000000.jpg. The saved path is appended to the server's
     * base URL with no separator added. A null path means the save failed, and no cast is sent.
     */
    private void playScreen() {
        if (device != null) {
            save_path = VtbFileUtil.saveImageToGalleryJPG(mContext, binding.mDraw.getImageBitmap(), "gudong", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
            if (save_path != null) {
                showToast("正在投屏");
                DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + save_path, "101", "TouPing"));
            } else {
                showToast("加载视频");
            }
        } else {
            showToast("请先连接设备！");
        }
    }


    public void loadImage() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.white);
        binding.mDraw.loadImage(bitmap); // 加载一张新的图片作为画布
    }

    private void initBar() {
        // The pen size range is 5 to 100, split into 10 sections.
        binding.seekBar.getConfigBuilder()
                .min(5)
                .max(100)
                .progress(1)
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.mainTab3))
                .showSectionText()
                .showThumbText()
                .build();
        binding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                LogUtil.e("---------------", progressFloat + "getProgressOnActionUp");
                binding.mDraw.setPenSize(progress);
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so a device picked on another screen while this one was paused
        // is used for the next cast.
        device = ((App) getApplication()).deviceMutableLiveData.getValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This reverses initScreen's registration; the server started there is removed from the
        // cast manager before it stops.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
        // Passing null drops this activity's listener so the cast manager keeps no reference to
        // the destroyed screen.
        DLNACastManager.getInstance().registerActionCallbacks(null);
    }
}
