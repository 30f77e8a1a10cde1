/*
 * Runs the receiving end of the protocol that SendActivity writes: one background thread accepts
 * connections and reads name, length and byte records from each until the stream ends cleanly. The
 * server socket is shared by initView, the accept thread and onDestroy; closing it in onDestroy
 * makes accept throw and ends the loop. Names reach the list through runOnUiThread because the
 * ArrayAdapter belongs to the UI thread.
 */
package com.telmemex.universal.ui.mime.transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivityReceiveBinding;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;

/**
 * Listens on a free port, shows "local IPv4:port" for the sender, saves each incoming file under
 * files/received and lists the names that arrived.
 */
public class ReceiveActivity extends WrapperBaseActivity<ActivityReceiveBinding, BasePresenter> {
    private ServerSocket serverSocket;
    private ArrayAdapter<String> receivedNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_receive);
    }

    @Override
    public void initView() {
        initToolBar("接收文件");
        receivedNames = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1);
        binding.lvFiles.setAdapter(receivedNames);
        File dir = new File(getFilesDir(), "received");
        dir.mkdirs();
        try {
            // Port 0 lets the system choose any free port; the real port is read back for the
            // address label.
            serverSocket = new ServerSocket(0);
        } catch (IOException e) {
            binding.tvAddress.setText("无法开启接收");
            return;
        }
        binding.tvAddress.setText(localAddress() + ":" + serverSocket.getLocalPort());
        // A local copy is captured so the thread always works on the socket it was started with.
        ServerSocket server = serverSocket;
        new Thread(() -> {
            while (!server.isClosed()) {
                // Connections are handled one at a time; a second sender waits until the current
                // transfer finishes.
                try (Socket socket = server.accept()) {
                    receive(new DataInputStream(new BufferedInputStream(socket.getInputStream())), dir);
                } catch (IOException ignored) {
                    // a broken transfer is not listed; closing the server ends the loop
                }
            }
        }).start();
    }

    /**
     * Reads records until the sender closes: an EOF where a name would start is a normal end,
     * while one inside a file body propagates as an IOException to the accept loop. For example,
     * two files arrive as name, length, bytes, name, length, bytes, then EOF, and both names are
     * listed.
     */
    private void receive(DataInputStream in, File dir) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            String name;
            try {
                // getName drops any directory part the sender wrote, so a/b.jpg is saved as b.jpg
                // inside dir; an existing file with that name is overwritten.
                name = new File(in.readUTF()).getName();
            } catch (EOFException e) {
                return;
            }
            try (OutputStream out = new FileOutputStream(new File(dir, name))) {
                // left counts the bytes still owed, and each read asks for at most the buffer size
                // or what remains, so the next record's header is never consumed; a 20000-byte
                // file asks for 8192, 8192, then 3616 when every read fills completely.
                for (long left = in.readLong(); left > 0; ) {
                    int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                    // A negative read means the sender closed mid-file; the partly written file
                    // stays on disk and its name is not listed.
                    if (n < 0) {
                        throw new EOFException();
                    }
                    out.write(buffer, 0, n);
                    left -= n;
                }
            }
            // A name is added only after its file has been fully written and closed.
            runOnUiThread(() -> receivedNames.add(name));
        }
    }

    /**
     * Returns the first non-loopback IPv4 address across interfaces in the order the system
     * reports them, falling back to the loopback address when none is found or enumeration throws.
     */
    private static String localAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
    }
}
