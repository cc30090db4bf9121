/*
 * Serializes values into an Android Parcel as tagged fields, each led by an int header whose low
 * 16 bits hold a field id and whose high 16 bits hold the payload length. Fixed-size values write
 * that length directly. Variable-size values write 0xffff there, then a length int that is patched
 * once the payload is written, so a reader can skip them by length. beginSection and endSection
 * wrap a group of fields the same way, so the position returned by beginSection must be passed to
 * endSection after the fields are written.
 */
package app.common.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelWriter {

	/**
	 * startPos must be the value returned by the matching beginSection; the recorded length covers
	 * every byte written since that call.
	 */
	public static void endSection(Parcel p, int startPos) {
		fixSizePlaceholder(p, startPos);
	}

	public static int beginSection(Parcel p) {
		return writeSizePlaceholder(p, 20293);
	}

	/**
	 * Booleans travel as a 4-byte int, 1 for true and 0 for false.
	 */
	public static void writeBoolean(Parcel p, int id, boolean value) {
		writeTagHeader(p, id, 4);
		p.writeInt(value ? 1 : 0);
	}

	public static void writeBooleanObject(Parcel p, int id, Boolean value, boolean nullMarker) {
		// With nullMarker false a null value writes nothing, so the field is absent to a reader;
		// with it true a header of length 0 is written, and the same rule holds for every nullable
		// writer here.
		if (value == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		writeTagHeader(p, id, 4);
		p.writeInt(value.booleanValue() ? 1 : 0);
	}

	public static void writeBundle(Parcel p, int id, Bundle bundle, boolean nullMarker) {
		if (bundle == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}

		int pos = writeSizePlaceholder(p, id);
		p.writeBundle(bundle);
		fixSizePlaceholder(p, pos);

	}

	public static void writeByteArray(Parcel p, int id, byte[] dst, boolean nullMarker) {
		if (dst == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}

		int pos = writeSizePlaceholder(p, id);
		p.writeByteArray(dst);
		fixSizePlaceholder(p, pos);
	}

	public static void writeByteArrayArray(Parcel p, int id, byte[][] dst, boolean nullMarker) {
		if (dst == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}

		int pos = writeSizePlaceholder(p, id);
		// The element count goes first so a reader knows how many byte arrays follow inside this
		// field.
		int N = dst.length;
		p.writeInt(N);
		for (int i = 0; i < N; i++) {
			p.writeByteArray(dst[i]);
		}
		fixSizePlaceholder(p, pos);
	}

	public static void writeDouble(Parcel p, int id, double value) {
		writeTagHeader(p, id, 8);
		p.writeDouble(value);
	}

	public static void writeDoubleObject(Parcel p, int id, Double value, boolean nullMarker) {
		if (value == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		writeTagHeader(p, id, 8);
		p.writeDouble(value);
	}

	public static void writeFloatObject(Parcel p, int id, Float value, boolean nullMarker) {
		if (value == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		writeTagHeader(p, id, 4);
		p.writeFloat(value);
	}

	public static void writeStrongBinder(Parcel p, int id, IBinder strongBinder, boolean nullMarker) {
		if (strongBinder == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		int pos = writeSizePlaceholder(p, id);
		p.writeStrongBinder(strongBinder);
		fixSizePlaceholder(p, pos);
	}

	public static void writeInt(Parcel p, int id, int value) {
		writeTagHeader(p, id, 4);
		p.writeInt(value);
	}

	public static void writeIntArray(Parcel p, int id, int[] dst, boolean nullMarker) {
		if (dst == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		int pos = writeSizePlaceholder(p, id);
		p.writeIntArray(dst);
		fixSizePlaceholder(p, pos);
	}

	public static void writeLong(Parcel p, int id, long value) {
		writeTagHeader(p, id, 8);
		p.writeLong(value);
	}

	public static void writeLongObject(Parcel p, int id, Long value, boolean nullMarker) {
		if (value == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		writeTagHeader(p, id, 8);
		p.writeLong(value);
	}

	public static void writeParcelable(Parcel p, int id, Parcelable dst, int flag, boolean nullMarker) {
		if (dst == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		int pos = writeSizePlaceholder(p, id);
		dst.writeToParcel(p, flag);
		fixSizePlaceholder(p, pos);
	}

	public static void writeString(Parcel p, int id, String dst, boolean nullMarker) {
		if (dst == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		int pos = writeSizePlaceholder(p, id);
		p.writeString(dst);
		fixSizePlaceholder(p, pos);
	}

	public static void writeStringArray(Parcel p, int id, String[] dst, boolean nullMarker) {
		if (dst == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		int pos = writeSizePlaceholder(p, id);
		p.writeStringArray(dst);
		fixSizePlaceholder(p, pos);
	}

	public static void writeStringList(Parcel p, int id, List<String> dst, boolean nullMarker) {
		if (dst == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		int pos = writeSizePlaceholder(p, id);
		p.writeStringList(dst);
		fixSizePlaceholder(p, pos);
	}

	public static void writeParcelableArray(Parcel p, int id, Parcelable[] dst, int flag, boolean nullMarker) {
		if (dst == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		int pos = writeSizePlaceholder(p, id);
		int N = dst.length;
		p.writeInt(N);
		for (int i = 0; i < N; i++) {
			Parcelable e = dst[i];
			// A null element is a single 0 int; a non-null one goes through writeNestedParcelable,
			// which stores its payload byte count in that same slot.
			if (e == null) {
				p.writeInt(0);
			} else {
				writeNestedParcelable(p, e, flag);
			}
		}
		fixSizePlaceholder(p, pos);
	}

	public static void writeParcelableList(Parcel p, int id, List<? extends Parcelable> dst, boolean nullMarker) {
		if (dst == null) {
			if (nullMarker) {
				writeTagHeader(p, id, 0);
			}
			return;
		}
		int pos = writeSizePlaceholder(p, id);
		int N = dst.size();
		p.writeInt(N);
		for (int i = 0; i < N; i++) {
			Parcelable e = dst.get(i);
			if (e == null) {
				p.writeInt(0);
			} else {
				// Every list element is written with flag 0, unlike writeParcelableArray, which
				// passes the caller's flag.
				writeNestedParcelable(p, e, 0);
			}
		}
		fixSizePlaceholder(p, pos);
	}

	private static int writeSizePlaceholder(Parcel p, int id) {
		// The 0xffff high half marks a variable-length field, and the 0 after it is the length
		// slot later filled by fixSizePlaceholder; the returned position is where the payload
		// starts.
		p.writeInt(id | 0xffff0000);
		p.writeInt(0);
		return p.dataPosition();
	}

	private static void fixSizePlaceholder(Parcel p, int pos) {
		int cur = p.dataPosition();
		// pos - 4 is the length slot. Example: a payload from 108 to 140 writes 32 at 104, then
		// the position goes back to 140 so later writes append.
		p.setDataPosition(pos - 4);
		p.writeInt(cur - pos);
		p.setDataPosition(cur);
	}

	private static void writeTagHeader(Parcel p, int id, int tagLength) {
		// Shift binds tighter than or, so this is id | (tagLength << 16): id 3 with length 4 gives
		// 0x00040003. The id must fit in 16 bits, or it runs into the length bits.
		p.writeInt(id | tagLength << 16);
	}

	private static void writeNestedParcelable(Parcel p, Parcelable v, int flag) {
		int start = p.dataPosition();
		// The 1 only reserves the slot and is replaced by the payload byte count. Example: start
		// 200 with a payload from 204 to 236 writes 32 at 200.
		p.writeInt(1);
		int pos = p.dataPosition();
		v.writeToParcel(p, flag);
		int end = p.dataPosition();
		p.setDataPosition(start);
		p.writeInt(end - pos);
		p.setDataPosition(end);
	}

}
