package com.melbelio.app.ui.account;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.melbelio.app.R;
import com.melbelio.app.bean.Device;
import com.melbelio.app.bean.PrinterParams;
import com.melbelio.app.databinding.ActivityPrinterBinding;
import com.melbelio.app.databinding.ItemDevicesBinding;
import com.melbelio.app.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙打印机设置：已配对设备列表、连接、打印份数（"N份"）和自动打印，保存在 ACache "printer_params"。
 */
public class PrinterActivity extends BaseActivity {

    private static final String[] COUNTS = {"1份", "2份", "3份", "4份", "5份"};
    private static final int REQUEST_BLUETOOTH = 11;

    private ActivityPrinterBinding bind;
    private PrinterParams params;
    private BluetoothAdapter bluetoothAdapter;
    private final List<Device> devices = new ArrayList<>();
    private DeviceAdapter deviceAdapter;
    private final BluetoothChatService service = BluetoothChatService.getInstance();
    private int lastState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_printer);
        setAppBar(bind.printerToolbar.myToolbar, true);

        params = (PrinterParams) getACache().getAsObject("printer_params");
        if (params == null) {
            params = new PrinterParams();
            params.setPrintNum(COUNTS[0]);
        }
        BluetoothDevice connected = service.getDevice();
        if (service.getState() == BluetoothChatService.STATE_CONNECTED && connected != null) {
            params.setDeviceName(connected.getName());
        } else {
            params.setDeviceName("未连接");
        }
        bind.setPrinterParams(params);
        bind.setPrinterEvent(new PrinterEvent());

        bind.switchAuto.setChecked(params.isAutoPrinter());
        bind.switchAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                params.setAutoPrinter(isChecked);
                save();
            }
        });

        deviceAdapter = new DeviceAdapter();
        bind.rvPrinter.setLayoutManager(new LinearLayoutManager(this));
        bind.rvPrinter.setAdapter(deviceAdapter);
        bind.llLoading.setVisibility(View.GONE);

        service.setOnStateChangeListener(new BluetoothChatService.OnStateChangeListener() {
            @Override
            public void onStateChange(int state) {
                bind.llLoading.setVisibility(state == BluetoothChatService.STATE_CONNECTING ? View.VISIBLE : View.GONE);
                if (state == BluetoothChatService.STATE_CONNECTED) {
                    params.setDeviceName(service.getDevice().getName());
                    toast("连接成功");
                } else if (state == BluetoothChatService.STATE_NONE) {
                    params.setDeviceName("未连接");
                    if (lastState == BluetoothChatService.STATE_CONNECTING) toast("连接失败");
                }
                lastState = state;
                save();
            }
        });

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        loadDevices();
    }

    private void save() {
        getACache().put("printer_params", params);
    }

    /** 列出已配对的蓝牙设备 */
    private void loadDevices() {
        if (bluetoothAdapter == null) {
            toast("设备不支持蓝牙");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_BLUETOOTH);
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH);
            return;
        }
        devices.clear();
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            devices.add(new Device(device.getName(), device.getAddress()));
        }
        deviceAdapter.notifyDataSetChanged();
        if (devices.isEmpty()) {
            toast("没有已配对的设备，请先在系统设置中配对打印机");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_BLUETOOTH && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadDevices();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BLUETOOTH && resultCode == RESULT_OK) {
            loadDevices();
        }
    }

    @Override
    protected void onDestroy() {
        service.setOnStateChangeListener(null);
        super.onDestroy();
    }

    public class PrinterEvent {
        public void clickSearch(View v) {
            loadDevices();
        }

        public void selPrintCount(View v) {
            new AlertDialog.Builder(PrinterActivity.this)
                    .setTitle("打印份数")
                    .setItems(COUNTS, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            params.setPrintNum(COUNTS[which]);
                            save();
                        }
                    })
                    .show();
        }
    }

    /** 已配对设备列表，点击连接 */
    class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceHolder> {

        @Override
        public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemDevicesBinding itemBind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_devices, parent, false);
            return new DeviceHolder(itemBind);
        }

        @Override
        public void onBindViewHolder(final DeviceHolder holder, int position) {
            Device device = devices.get(position);
            holder.bind.setDeviceBean(device);
            holder.bind.tvDeviceName.setText(device.getName() == null ? device.getAddress() : device.getName());
            holder.bind.rlItemDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Device d = devices.get(holder.getAdapterPosition());
                    service.connect(bluetoothAdapter.getRemoteDevice(d.getAddress()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        class DeviceHolder extends RecyclerView.ViewHolder {
            ItemDevicesBinding bind;

            DeviceHolder(ItemDevicesBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
