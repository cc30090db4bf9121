/*
 * Renders each device string as a list row with a connected or not-connected icon, depending on
 * whether the string's trailing 17 characters equal the printer address held by the DatalabVet
 * application object. Tapping a row passes those characters to the hosting DeviceListActivity's
 * selectBluetoothDevice, so the adapter must be built with that activity as its context.
 */
package si.ralsaren.vet.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import si.ralsaren.vet.R;
import si.ralsaren.vet.activities.DatalabVet;

public class BluetoothDevicesAdapter extends ArrayAdapter<String> {
    private Context context;

    public BluetoothDevicesAdapter(Context context) {
        super(context, 0);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderItem viewHolder;
        final String deviceName = getItem(position);
        // Each item must be at least 17 characters long, or substring throws; a 25-character item
        // yields its characters 8 to 24.
        final String address = deviceName.substring(deviceName.length() - 17);
        // Read again on every getView, so rows pick up a printer change the next time they are
        // bound.
        String printerAddress = ((DatalabVet)context.getApplicationContext()).getPrinterAddress();

        // Rows are inflated once and then recycled, with the looked-up children cached in a
        // ViewHolderItem stored as the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_list_devices, parent, false);
            viewHolder = new ViewHolderItem();
            viewHolder.tvDevice = (TextView) convertView.findViewById(R.id.tv_row_device_name);
            viewHolder.linearLayoutDeviceList = (LinearLayout) convertView.findViewById(R.id.linear_layout_device);
            viewHolder.ivDeviceConnected = (ImageView) convertView.findViewById(R.id.iv_device_connected);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderItem) convertView.getTag();
        }
        viewHolder.tvDevice.setText(deviceName);

        // Calling equals on address means a null stored printer address simply shows the
        // not-connected icon.
        if (address.equals(printerAddress)) {
            viewHolder.ivDeviceConnected.setImageResource(R.drawable.ic_bluetooth_device);
        } else {
            viewHolder.ivDeviceConnected.setImageResource(R.drawable.ic_bluetooth_device_not_connected);
        }
        // The listener is replaced on every bind because a recycled row would otherwise keep the
        // address of the row it showed before.
        viewHolder.linearLayoutDeviceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DeviceListActivity) context).selectBluetoothDevice(address);
            }
        });
        return convertView;
    }

    static class ViewHolderItem {
        TextView tvDevice;
        LinearLayout linearLayoutDeviceList;
        ImageView ivDeviceConnected;
    }
}
