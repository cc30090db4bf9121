package eu.ralsaren.posprinting.drivers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import eu.ralsaren.posprinting.BluetoothUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import timber.log.Timber;

/*
  Bluetooth printing driver. Invoke print() with binary data and it connects and sends data to the printer.
  Connection to Bluetooth device (printer) is being established on first usage
  and must be explicitly disconnected using closeConnection() method.
 */

public class BluetoothDriver {

  // Standard Serial Port Profile UUID
  private static final UUID
      UUID_SECURE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  private BluetoothSocket mSocket = null;
  private OutputStream mOutStream = null;
  private String mAddress;
  private boolean connected = false;
  private BluetoothDevice mDevice;

  /**
   * The device is known up front, and its address is taken from it.
   */
  public BluetoothDriver(BluetoothDevice device) {
    mDevice = device;
    mAddress = device.getAddress();
  }

  /**
   * Address only. The device is resolved from the default adapter on the first connect().
   */
  public BluetoothDriver(String address) {
    mAddress = address;
  }

  /**
   * Connects on demand. Any IOException closes the connection and surfaces as
   * BusyPrinterException, so the next call starts with a fresh connect.
   */
  public void print(byte[] outputData) throws BusyPrinterException {
    Timber.d("print");
    try {
      if (!isConnected()) connect();

      if (isConnected() && mOutStream != null) {
        mOutStream.write(outputData);
        mOutStream.flush();
      } else {
        throw new BusyPrinterException("Bluetooth device busy");
      }
    } catch (IOException e) {
      Timber.e(e, "Error sending data to printer: " + e.getMessage());
      this.closeConnection();
      throw new BusyPrinterException("Bluetooth device busy");
    }
  }

  /**
   * Frees the radio and closes any previous stream and socket before opening a new one.
   */
  public void connect() throws IOException {
    BluetoothAdapter btAdapter;
    BluetoothUtils bluetoothUtils = new BluetoothUtils();
    bluetoothUtils.freeBTRadio();

    Timber.d("connect to: " + mAddress);
    closeConnection();

    if (mDevice == null) {
      btAdapter = BluetoothAdapter.getDefaultAdapter();
      mDevice = btAdapter.getRemoteDevice(mAddress);
    }

    if (mSocket != null && !mSocket.isConnected()) {
      try {
        mSocket.connect();
      } catch (IOException e) {
        Timber.e("Cannot connect to the existing socket", e);
        mSocket = null;
      }
    }

    if (mSocket == null) {
      mSocket = bluetoothUtils.getSocketConnected(mDevice);
    }

    // Either path can leave the socket null or unconnected; both count as a failed connect.
    if (mSocket == null || !mSocket.isConnected()) {
      throw new IOException("Can't connect to Bluetooth device");
    }

    connected = true;

    Timber.d("Socket connected: " + (mSocket != null ? mSocket.isConnected() : null));
    Timber.d("Opening OutputStream");
    mOutStream = mSocket.getOutputStream();

  }

  /**
   * Sleeps 500 ms only when a stream or connected socket was actually closed. References are
   * dropped even if close() fails, and an interrupt ends the sleep but stays set on the thread.
   */
  public void closeConnection() {
    Timber.d("close connection");
    boolean shouldISleep = false;

    if (mOutStream != null) {
      shouldISleep = true;
      try {
        mOutStream.close();
      } catch (IOException e) {
        Timber.d("OutputStream wont close!");
        e.printStackTrace();
      }
      mOutStream = null;
    }

    if (mSocket != null) {
      if (mSocket.isConnected()) {
        shouldISleep = true;
      }
      try {
        mSocket.close();
      } catch (IOException e) {
        Timber.d("Socket wont close!");
      }
      mSocket = null;
    }

    if (shouldISleep) {
      try {
        Timber.d("Sleeping to give OS time to free BT radio");
        Thread.sleep(500);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }

    connected = false;
  }

  public BluetoothDevice getBluetoothDevice() {
    return mDevice;
  }

  /**
   * Not a pure query: a false result also runs closeConnection(), which may sleep 500 ms.
   */
  public boolean isConnected() {
    if (mDevice != null && mSocket != null && connected) {
      return true;
    }
    closeConnection();
    return false;
  }

  public void setConnected(boolean connected) {
    this.connected = connected;
  }

  public void setBluetoothDevice(BluetoothDevice mDevice) {
    // Acts only when the new device differs from the current one (or none is set yet).
    // mAddress follows the new device.
    if (mDevice != null && !mDevice.equals(this.mDevice)) {
      Timber.d("Setting new device. Old device: " + (this.mDevice != null ? this.mDevice.getAddress() : null) + ". New device: " + mDevice.getAddress());
      this.closeConnection();
      this.mDevice = mDevice;
      this.mAddress = mDevice.getAddress();
    }
  }

  public String getAddress() {
    return mAddress;
  }
}
