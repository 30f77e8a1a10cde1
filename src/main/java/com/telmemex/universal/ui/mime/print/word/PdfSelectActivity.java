/*
 * Lists the PDF files that the media store knows about and opens the print screen for the one the
 * user taps. The adapter starts empty. initData runs the media-store query on an IO thread, and
 * that query fills the shared list field. On the main thread the list is then handed to the
 * adapter, and the loading dialog is hidden when the stream completes or fails. Each tapped
 * entry's path goes unchanged to PrintDetailActivity.
 */
package com.telmemex.universal.ui.mime.print.word;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivityPdfSelectBinding;
import com.telmemex.universal.entitys.PdfEntity;
import com.telmemex.universal.ui.adapter.PdfFileAdapter;
import com.telmemex.universal.ui.mime.print.PrintDetailActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PdfSelectActivity extends WrapperBaseActivity<ActivityPdfSelectBinding, BasePresenter> {

    /**
     * Written by getDocumentData on the IO thread and read in onNext on the main thread; observeOn
     * orders the two, so the read sees the finished list.
     */
    private List<PdfEntity> list;
    private PdfFileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_select);
    }

    @Override
    public void initView() {
        initToolBar("选择文件");
        // No data is passed here; rows appear only after initData's background query delivers the
        // list.
        adapter = new PdfFileAdapter(mContext,null,R.layout.item_flie);
        binding.ryFlies.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryFlies.setAdapter(adapter);
        binding.ryFlies.addItemDecoration(new ItemDecorationPading(16));
        initData();
    }

    /**
     * Observable.just(1) emits one item, and doOnNext does the blocking query for it before
     * observeOn moves delivery to the main thread. If the query throws, onNext is skipped and only
     * onError runs, so the list is never shown but the dialog still closes.
     */
    private void initData() {
        showLoadingDialog();
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                //  做一个耗时操作 获取多媒体里面的数据
                getDocumentData();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                            // If the cursor was null, the list is empty rather than null, so an
                            // empty list still reaches the adapter and clears its rows.
                            if(list != null){
                                // 数据展示出来
                                adapter.addAllAndClear(list);
                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both terminal callbacks hide the dialog, because only one of them runs
                        // for a given stream.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<PdfEntity>() {
            @Override
            public void onItemClick(View view, int postion, PdfEntity pdfEntity) {
                // The path is the file's full filesystem path as read from the media store's DATA
                // column.
                PrintDetailActivity.startActivity(mContext, pdfEntity.getPath(), "打印PDF");
            }
        });
    }


    @Override
    public void onClickCallback(View v) {

    }

    //获取PDF文件列表
    public void getDocumentData() {
        // A fresh list on every call, so one query's results never mix with an earlier query's.
        list = new ArrayList<>();
        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE, /*获取文件类型*/
                MediaStore.Files.FileColumns.SIZE,/*获取文件大小*/
                MediaStore.Files.FileColumns.DATE_MODIFIED,/*获取文件时间*/
                MediaStore.Files.FileColumns.DATA/*获取文件路径*/
        };
        // The selection matches rows whose DATA path ends in ".pdf". There are no selection
        // arguments and no sort order, so rows come in the provider's default order.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                projection, "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf')", null, null);
        // The starting value 0 is never read; it is overwritten before the loop when a cursor
        // exists.
        int dataIndex = 0;
        if (cursor != null) {
            //获取文件地址
            dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            //遍历游标
            while (cursor.moveToNext()) {
                //根据地址创建File对象
                String filePath = cursor.getString(dataIndex);
                // Only the path column is read; the other projected columns such as size and date
                // are not used.
                File currentFile = new File(filePath);
                PdfEntity fileInfo = getFileInfoFromFile(currentFile);
                list.add(fileInfo);
            }
            // The cursor is closed only after the loop has read every row.
            cursor.close();
        }
    }

    /**
     * 根据文件返回文件信息
     */
    public static PdfEntity getFileInfoFromFile(File f) {
        // Name and path both come from the File, for example "/sdcard/a.pdf" gives name "a.pdf"
        // and that same path.
        return new PdfEntity(f.getName(), f.getPath());
    }

}
