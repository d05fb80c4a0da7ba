/*
 * Holds a list of interfaces and a parallel list of enable flags, kept index-aligned, and converts
 * them to and from Parcels. parseParcel reads a total int count, then three ints per entry.
 * attachParcel writes the stored number, then type, id and a 0/1 flag for each entry.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

import java.util.ArrayList;

/**
 *
* 类方法功能描述：端口与Enable状态
 */
public final class DispmngInterfaceEnable {

	private static final String TAG = "DispmngInterfaceEnable";

	/**
	 * Entry count. parseParcel sets it to length / 3, and attachParcel writes it unchanged rather
	 * than counting the lists.
	 */
	private int number;
	private ArrayList<DispmngInterface> intf;
	private ArrayList<Boolean> enable;

	public DispmngInterfaceEnable() {
		intf = new ArrayList<DispmngInterface>();
		enable = new ArrayList<Boolean>();
	}

	public static DispmngInterfaceEnable parseParcel(Parcel reply) {

		if (reply == null) {
			TvMwLogTool.error(TAG, "pra is null");
			return null;
		}

		// The length counts ints, three per entry. For example, 6 gives two entries and 0 gives
		// empty lists with number 0; negative values or non-multiples of 3 return null.
		int length = reply.readInt();
		if (length < 0 || length % 3 != 0) {
			TvMwLogTool.error(TAG, "DispmngInterface length is not divisible by 3");
			return null;
		}

		DispmngInterfaceEnable enable = new DispmngInterfaceEnable();

		enable.setNumber(length / 3);

		for (int i = 0; i < length / 3; i++) {
			// Java evaluates arguments left to right, so the first int read becomes the type and
			// the second the id.
			DispmngInterface dInt = new DispmngInterface(reply.readInt(), reply.readInt());

			enable.getIntf().add(dInt);
			// The flag is true only when the third int is exactly 1.
			enable.getEnable().add(new Boolean(reply.readInt() == 1 ? true : false));
		}

		return enable;
	}

	public void attachParcel( Parcel data) {

		if (intf == null || enable == null || data == null) {
			TvMwLogTool.error(TAG, "pra is null");
			return;
		}

		data.writeInt(number);
		
		// Iterating to the shorter list's size keeps indexes aligned and never reads past either
		// list. Indexes where either element is null are skipped.
		int size = Math.min(intf.size(), enable.size());

		for (int i = 0; i < size; i++) {
			
			if(intf.get(i) == null || enable.get(i) == null){
				continue;
			}
			
			intf.get(i).attachParcel(data);
			data.writeInt(enable.get(i) ? 1 : 0);
		}
	}
	
	public ArrayList<Boolean> getEnable() {
		return enable;
	}
	
	public ArrayList<DispmngInterface> getIntf() {
		return intf;
	}
	
	public int getNumber() {
		return number;
	}
	
	public void setEnable(ArrayList<Boolean> enable) {
		this.enable = enable;
	}
	
	public void setIntf(ArrayList<DispmngInterface> intf) {
		this.intf = intf;
	}
	
	public void setNumber(int number) {
		this.number = number;
	}
	
	@Override
	public String toString() {
		return "DispmngInterfaceEnable{" +
				"number=" + number +
				", intf=" + intf +
				", enable=" + enable +
				"}";
	}
}
