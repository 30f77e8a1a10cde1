/*
 * Previews a file and sends it to the system print service. The path and type arrive as intent
 * extras set by startActivity. Type "打印PDF" shows a PDF view and prints through PrintManager with
 * MyPrintPdfAdapter. Any other type decodes the file as a bitmap and prints it with PrintHelper.
 * The type string is also used as the toolbar title.
 */
package com.telmemex.universal.ui.mime.print;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;

import androidx.print.PrintHelper;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivityPrintDetailBinding;
import com.telmemex.universal.ui.adapter.MyPrintPdfAdapter;

import java.io.File;

public class PrintDetailActivity extends WrapperBaseActivity<ActivityPrintDetailBinding, BasePresenter> {

    private String path;
    /**
     * Set only in the image branch of initView, and null if the file could not be decoded.
     */
    private Bitmap bitmap;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_print_detail);
    }

    /**
     * The extra keys "path" and "type" must match the ones read in initView.
     */
    public static void startActivity(Context context, String path, String type) {
        Intent intent = new Intent(context, PrintDetailActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");
        initToolBar(type);
        // Exact string match, so any other label, including "打印图片", is treated as an image.
        if (type.equals("打印PDF")) {
            binding.pdfView.setVisibility(View.VISIBLE);
            binding.ivImg.setVisibility(View.INVISIBLE);
            File file = new File(path);
            binding.pdfView.fromFile(file)
                    .load();
        } else {
            binding.pdfView.setVisibility(View.INVISIBLE);
            binding.ivImg.setVisibility(View.VISIBLE);
            // decodeFile returns null for a file it cannot decode, which leaves the image view
            // empty.
            bitmap = BitmapFactory.decodeFile(path);
            binding.ivImg.setImageBitmap(bitmap);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_print:
                if (type.equals("打印PDF")) {
                    onPrintPdf(path);
                } else {
                    // With no decoded bitmap, tapping print does nothing.
                    if (bitmap != null) {
                        doPrintPictures();
                    }
                }

                break;
        }
    }

    private void onPrintPdf(String filePath) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.Builder printBuilder = new PrintAttributes.Builder();
        // Only colour mode is preset; the other attributes are left to the system print dialog.
        printBuilder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
        printManager.print("test pdf print", new MyPrintPdfAdapter(filePath), printBuilder.build());
    }

    private void doPrintPictures() {
        PrintHelper printHelper = new PrintHelper(this);
        // SCALE_MODE_FIT scales the whole image to fit the page without cropping.
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        printHelper.printBitmap("droids.jpg - test print", bitmap);
    }
}
