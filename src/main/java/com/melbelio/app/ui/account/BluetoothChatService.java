package com.melbelio.app.ui.account;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import com.melbelio.app.util.LogUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one Bluetooth (RFCOMM serial port) connection to the receipt printer, and the ESC/POS
 * commands the receipt uses. Writes go out in order on one background thread, since a Bluetooth
 * write can block.
 */
public class BluetoothChatService {

    public static final int STATE_NONE = 0;       // 未连接
    public static final int STATE_CONNECTING = 2; // 连接中
    public static final int STATE_CONNECTED = 3;  // 已连接

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /** 58mm 打印纸每行的字节数（汉字占两个） */
    private static final int LINE_BYTES = 32;
    /** 三列时中间一列的起始字节位置 */
    private static final int MIDDLE_START = 18;

    private static BluetoothChatService instance;

    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int state = STATE_NONE;
    private BluetoothSocket socket;
    private OutputStream out;
    private BluetoothDevice device;
    private OnStateChangeListener listener;

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    private BluetoothChatService() {
    }

    public static synchronized BluetoothChatService getInstance() {
        if (instance == null) {
            instance = new BluetoothChatService();
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    private void setState(final int newState) {
        state = newState;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStateChange(newState);
            }
        });
    }

    /**
     * Drops any current connection and connects to the device on a background thread; the result
     * arrives through the state listener (3 connected, 0 failed).
     */
    public synchronized void connect(final BluetoothDevice target) {
        stop();
        device = target;
        setState(STATE_CONNECTING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket s = null;
                try {
                    s = target.createRfcommSocketToServiceRecord(SPP_UUID);
                    s.connect();
                    synchronized (BluetoothChatService.this) {
                        socket = s;
                        out = s.getOutputStream();
                    }
                    setState(STATE_CONNECTED);
                } catch (IOException e) {
                    LogUtil.d("--bluetooth connect-->" + e.getMessage());
                    closeQuietly(s);
                    setState(STATE_NONE);
                }
            }
        }).start();
    }

    public synchronized void stop() {
        closeQuietly(socket);
        socket = null;
        out = null;
        if (state != STATE_NONE) setState(STATE_NONE);
    }

    private void closeQuietly(BluetoothSocket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    public void write(final byte[] data) {
        final OutputStream os;
        synchronized (this) {
            os = out;
        }
        if (os == null || data == null) return;
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    os.write(data);
                    os.flush();
                } catch (IOException e) {
                    LogUtil.d("--bluetooth write-->" + e.getMessage());
                    stop();
                }
            }
        });
    }

    /** ESC @ 初始化打印机 */
    public void printReset() {
        write(new byte[]{0x1B, 0x40});
    }

    /** GS ! n 字符放大：0 正常，1 倍宽倍高 ... */
    public void printSize(int size) {
        write(new byte[]{0x1D, 0x21, (byte) ((size << 4) | size)});
    }

    /** ESC a 1 居中 */
    public void printCenter() {
        write(new byte[]{0x1B, 0x61, 1});
    }

    /** ESC J n 打印并走纸 n 点 */
    public void print(int n) {
        write(new byte[]{0x1B, 0x4A, (byte) n});
    }

    /** 左右两列，右列靠右，一行 */
    public static String printTwoData(String left, String right) {
        left = String.valueOf(left);
        right = trimEnd(String.valueOf(right));
        StringBuilder sb = new StringBuilder(left);
        pad(sb, LINE_BYTES - bytes(left) - bytes(right));
        return sb.append(right).append('\n').toString();
    }

    /** 左中右三列，一行 */
    public static String printThreeData(String left, String middle, String right) {
        left = String.valueOf(left);
        middle = String.valueOf(middle);
        right = trimEnd(String.valueOf(right));
        StringBuilder sb = new StringBuilder(left);
        pad(sb, MIDDLE_START - bytes(left));
        sb.append(middle);
        pad(sb, LINE_BYTES - bytes(sb.toString()) - bytes(right));
        return sb.append(right).append('\n').toString();
    }

    private static String trimEnd(String s) {
        return s.endsWith("\n") ? s.substring(0, s.length() - 1) : s;
    }

    private static void pad(StringBuilder sb, int n) {
        sb.append(' ');
        for (int i = 1; i < n; i++) sb.append(' ');
    }

    private static int bytes(String s) {
        try {
            return s.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            return s.length();
        }
    }
}
