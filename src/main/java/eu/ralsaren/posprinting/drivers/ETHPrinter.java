/*
 * Collects a print job in a buffer and sends it to a network printer over a new TCP socket on each
 * print(). print() parses printerAddress as "host:port", connects within 2500 ms, streams the
 * buffered bytes, adds an end-of-transmission byte, and then reads until the printer closes the
 * socket or stays silent for the read timeout. Socket and I/O errors are reported as
 * PrintException, and an invalid address as NoPrinterException. No connection outlives a print()
 * call, so closeConnection() has nothing to do.
 */
package eu.ralsaren.posprinting.drivers;

import android.graphics.Bitmap;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.Printer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okio.Buffer;

import timber.log.Timber;

/*
  Ethernet printing driver. Data is buffered and sent to the printer on print().
  Every print op. connects, sends data, and disconnects.
 */

public class ETHPrinter implements Printer {

	private final int ETH_CONNECTION_TIMEOUT = 2500;
	private final int ETH_READ_TIMEOUT =  1000;
	/**
	 * Size of the chunks copied from the job buffer to the socket in the write loop; it does not
	 * limit the job size.
	 */
	private final int  BUFFER_SIZE = 100;
	
	protected Buffer outputBuffer = new Buffer();
	protected String printerAddress;
	

    private Driver driver;
    
    public ETHPrinter(String printerAddress, Driver driver){
    	this.printerAddress = printerAddress;
    	this.driver = driver;
    	outputBuffer.write(driver.prepareInit());
    }

	@Override
	public void print() throws PrintException {
		  Timber.d("Printing on Ethernet");
		  Socket sock = null;
		  String[] addressArray = printerAddress.split(":");
		  if(addressArray.length < 2 || !isNumeric(addressArray[1])){
			  throw new NoPrinterException("Invalid Ethernet address.");
		  }
		  String ipAddress = addressArray[0];
		  int port = Integer.parseInt(addressArray[1]);;
		  // Port 0 passes this check; only values outside 0 to 65535 are rejected.
		  if(port < 0 || port > 65535){
			  throw new NoPrinterException("Invalid Ethernet address.");
		  }
		  try {

			    sock = new Socket();    
			    InetSocketAddress addr = new InetSocketAddress(ipAddress, port);
			    // connect throws SocketTimeoutException, which is an IOException, when no
			    // connection is made within 2500 ms.
			    sock.connect(addr, ETH_CONNECTION_TIMEOUT);

			    OutputStream nos = sock.getOutputStream();
			    InputStream nis = sock.getInputStream();

				Buffer buf = new Buffer();
				// readByteString() empties outputBuffer, so the job is gone from the printer once
				// it has been copied here, even if sending fails later.
				buf.write (outputBuffer.readByteString());

				InputStream is = buf.inputStream();
				byte[] buffer = new byte[BUFFER_SIZE];
				int read;
				while((read=is.read(buffer)) != -1){
					nos.write(buffer, 0, read);
				}

			    byte[] eot = {0x4}; // CTRL+D
			    nos.write(eot);
			    nos.flush();

			    try {
			        // After sending, reads until the printer closes its side. If it stays silent
			        // for 1000 ms, the job is treated as sent, since all bytes were
			        // written.
			        sock.setSoTimeout(ETH_READ_TIMEOUT);
			        int a;
			        while ((a = nis.read()) != -1);
			    } catch (SocketTimeoutException e) {
			    	Timber.w(e, "Ethernet printer kept the connection open after the job was sent");
			    } finally {
			        nos.close();
			        nis.close();
			    }

			} catch (SocketException e) {
			    Timber.e("LAN printing socket error", e);
			    throw new PrintException("LAN printing socket error.", e);
			} catch (IOException e) {
				Timber.e("LAN printing IO error", e);
				throw new PrintException("LAN printing IO error.", e);
			} finally {
			    try {
			    	// Errors from close are ignored so that they cannot replace the exception
			    	// already being thrown.
			    	sock.close();
			    } catch (IOException e) {}
			}
	}
	
	@Override
	public void addText(String text) {
		outputBuffer.write(driver.prepareText(text));
		
	}

    @Override
    public void addObvimexBarcode(String fiscalNumber, int barcodeMaxWidth) {
        outputBuffer.write(driver.prepareObvimexBarcode(fiscalNumber, barcodeMaxWidth));
    }

	@Override
	public void openDrawer() {
		outputBuffer.write(driver.prepareOpenDrawer());
		
	}

	@Override
	public void feed(int lines) {
		outputBuffer.write(driver.prepareFeed(lines));
		
	}

	@Override
	public void cutter() {
		outputBuffer.write(driver.prepareCutter());
	}

	@Override
	public void closeConnection() {
		
	}

    @Override
    public void addImage(Bitmap bitmap, boolean rotate) {
        outputBuffer.write(driver.prepareImage(bitmap, rotate));
    }
	
	/**
	 * Accepts any int, including negative values or values above 65535. print() rejects
	 * those separately before creating the InetSocketAddress.
	 */
	private boolean isNumeric(String str) {
		  try {
		    int i = Integer.parseInt(str);
		  } catch(NumberFormatException nfe) {
		    return false;
		  }
		  return true;
	}

	public void clearPrintBuffer() {
		outputBuffer.clear();
		outputBuffer.write(driver.prepareInit());
	}
}
