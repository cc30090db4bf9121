/*
 * Builds list rows for device entries held as strings in an ArrayAdapter. getView cuts the last 17
 * characters of the row text as the device address. It compares that address with the printer
 * address kept by the application object and shows either a connected or a not-connected Bluetooth
 * icon. Rows reuse their child views through a ViewHolder stored as the view tag. A tap on the row
 * layout passes the address to the context, which must be a DeviceListActivity; the application
 * object must also be of the app's own application class.
 */
package welnetro;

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
import si.ralsaren.vet.invoice.DeviceListActivity;

public class DeviceListAdapter extends ArrayAdapter {
    private Context context;

    /**
     * Resource id 0 is passed because getView inflates each row itself and never uses the default
     * layout.
     */
    public DeviceListAdapter(Context context) {
        super(context, 0);
        this.context = context;
    }

    static class ViewHolder {
        TextView nameView;
        LinearLayout layoutView;
        ImageView iconView;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // Each item must be a String of at least 17 characters; otherwise the cast or the
        // substring throws.
        final String item = (String) getItem(position);
        // the device address is the last 17 characters of the row text
        final String deviceId = item.substring(item.length() - 17);
        // Read again on every bind, so the icons follow the currently stored printer address when
        // rows are redrawn.
        String connectedDeviceId = ((DatalabVet) context.getApplicationContext()).getPrinterAddress();
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_list_devices, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_row_device_name);
            viewHolder.layoutView = (LinearLayout) convertView.findViewById(R.id.linear_layout_device);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_device_connected);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.nameView.setText(item);

        if (deviceId.equals(connectedDeviceId))
            viewHolder.iconView.setImageResource(R.drawable.ic_bluetooth_device);
        else
            viewHolder.iconView.setImageResource(R.drawable.ic_bluetooth_device_not_connected);

        // A new listener is set on every bind, so a recycled row sends its current address and not
        // the one it first showed.
        viewHolder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DeviceListActivity) context).onDeviceSelected(deviceId);
            }
        });
        return convertView;
    }
}
