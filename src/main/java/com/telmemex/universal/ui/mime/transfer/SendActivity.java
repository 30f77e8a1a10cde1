/*
 * Takes the picked paths from the starting intent and, on click, sends them on a new thread,
 * keeping the send button disabled until the result is shown on the UI thread. send splits host
 * and port at the last colon, connects with a timeout, and streams every file through one buffered
 * DataOutputStream; the receiver relies on each declared length matching the bytes that follow it.
 */
package com.telmemex.universal.ui.mime.transfer;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivitySendBinding;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

/**
 * Sends the picked files to the "host:port" that ReceiveActivity shows: per file its name (UTF),
 * its length (long) and its bytes, over one TCP connection.
 */
public class SendActivity extends WrapperBaseActivity<ActivitySendBinding, BasePresenter> {
    public static final String EXTRA_PATHS = "EXTRA_PATHS";
    /**
     * Connection attempts give up after 5 seconds.
     */
    private static final int CONNECT_TIMEOUT_MS = 5000;
    private ArrayList<String> paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_send);
    }

    @Override
    public void initView() {
        initToolBar("发送文件");
        paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        binding.tvState.setText("已选择 " + paths.size() + " 个文件");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        String address = binding.etAddress.getText().toString().trim();
        // Disabled until the background send reports back, so one transfer runs at a time from
        // this screen.
        binding.tvSend.setEnabled(false);
        new Thread(() -> {
            String result;
            try {
                send(address);
                result = "发送成功，共 " + paths.size() + " 个文件";
            } catch (Exception e) {
                // a malformed address, a refused or timed-out connection, or a broken transfer
                result = "发送失败，请检查接收方地址";
            }
            // Copied into an effectively final local so the UI-thread lambda can capture it.
            String message = result;
            runOnUiThread(() -> {
                binding.tvState.setText(message);
                binding.tvSend.setEnabled(true);
                showToast(message);
            });
        }).start();
    }

    private void send(String address) throws IOException {
        int colon = address.lastIndexOf(':');
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address.substring(0, colon),
                    Integer.parseInt(address.substring(colon + 1))), CONNECT_TIMEOUT_MS);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            byte[] buffer = new byte[8192];
            for (String path : paths) {
                File file = new File(path);
                out.writeUTF(file.getName());
                // The length is written before any bytes are read, and the receiver reads exactly
                // this many bytes for the file.
                out.writeLong(file.length());
                try (InputStream in = new FileInputStream(file)) {
                    // The loop stops at the first non-positive count, which for FileInputStream
                    // with a non-empty buffer means end of stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            // Flushing before the socket closes pushes out the buffered tail; closing the socket
            // alone does not drain the BufferedOutputStream.
            out.flush();
        }
    }
}
