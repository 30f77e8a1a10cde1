/*
 * Hands an existing PDF file to the Android print framework as a print document. onLayout reports
 * a document without doing any layout, and onWrite then copies the file's bytes unchanged into the
 * descriptor the framework supplies and reports that all pages were written.
 */
package com.telmemex.universal.ui.adapter;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyPrintPdfAdapter extends PrintDocumentAdapter {
    private String mFilePath;
    public MyPrintPdfAdapter(String filePath){
        mFilePath = filePath;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes,
                         PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        //如果取消打印,则回调onLayoutCancelled()方法结束该方法的执行
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The page count is left unset and the content type marks it as a document; passing true
        // reports the layout as changed.
        PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("name").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
        callback.onLayoutFinished(pdi, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(mFilePath);// 请求读取PDF文件
            out = new FileOutputStream(destination.getFileDescriptor());// 请求输出文件
            byte[] buf = new byte[1024];
            int bytesRead;

            // read returns -1 at end of file, which ends the loop, so a 2500-byte file is copied
            // as 1024, 1024 and 452 bytes.
            while ((bytesRead = in.read(buf)) > 0) {
                out.write(buf, 0, bytesRead);
            }
//            打印页码写了ALL_PAGES，表示将打印所有页码
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (FileNotFoundException ee){
            ee.printStackTrace();
            // Each caught failure ends the write through onWriteFailed with the exception message.
            callback.onWriteFailed(ee.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onWriteFailed(e.getMessage());
        }finally {
            // Each stream is closed in its own try, so a failure closing the output still lets the
            // input close.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
