/*
 * Builds a display-status snapshot from a Parcel reply by filling three lists, one per port kind,
 * with entries parsed by the per-kind status classes. parseParcel expects three length-prefixed
 * sections in the order CVBS, HDMI, panel. parseParcelBylength instead expects a run of flagged,
 * type-tagged records ended by a 0 flag. Both read the Parcel strictly in sequence, so each
 * element parser must consume exactly its share before the next read. Any validation failure
 * returns null rather than a partial result.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

import java.util.ArrayList;

/**
 * 
* 类方法功能描述：单端口设置时获取到的DisplayStatus 与 获取所有端口状态 相区别
* 
*				parseParcel ------> {cvbsLength,obj1,obj2...}{hdmiLength,...}{panelLength,...}
* 				parseParcelBylength ---> {flag,intfType,obj}...{0}
*				0 --> hdmi 10 --> cvbs 22 --> panel
 */
public final class DispmngGetDisplayStatus {

	private static final String TAG = "DispmngGetDisplayStatus";

	/**
	 * Sum of the three list sizes. Only parseParcelBylength sets it, so after parseParcel it stays
	 * 0.
	 */
	private int number; // cvbs、hdmi、panel
	
	private ArrayList<DispmngCvbsStatus> cvbs;
	private ArrayList<DispmngHdmiStatus> hdmi;
	private ArrayList<DispmngPanelStatus> panel;
	
	

	/**
	 * Starts with empty lists so the parsers can add through the getters without null checks.
	 */
	public DispmngGetDisplayStatus() {
		cvbs = new ArrayList<DispmngCvbsStatus>();
		hdmi = new ArrayList<DispmngHdmiStatus>();
		panel = new ArrayList<DispmngPanelStatus>();
	}

	public static DispmngGetDisplayStatus parseParcel(Parcel reply) {
		if (reply == null) {
			TvMwLogTool.error(TAG, "pra is null");
			return null;
		}

		DispmngGetDisplayStatus displayStatus = new DispmngGetDisplayStatus();

		// Each section's length must be a non-zero multiple of the per-entry size. For example, 10
		// gives two CVBS entries, while 0 or 7 aborts the whole parse and drops anything already
		// read.
		int obj_cvbs_length = reply.readInt();
		if (obj_cvbs_length == 0 || (obj_cvbs_length % 5 != 0)) {
			TvMwLogTool.error(TAG, "DispmngCvbsStatus length is invalid");
			return null;
		}

		for (int i = 0; i < obj_cvbs_length / 5; i++) {

			displayStatus.getCvbs().add(DispmngCvbsStatus.parseParcel(5, reply));

		}

		int obj_hdmi_length = reply.readInt();
		if (obj_hdmi_length == 0 || (obj_hdmi_length % DispmngHdmiStatus.COUNT != 0)) {
			TvMwLogTool.error(TAG, "DispmngHdmiStatus length is invalid");
			return null;
		}

		// The entry count is the section length divided by COUNT, so a length of 10 yields two
		// HDMI entries.
		for (int i = 0; i < obj_hdmi_length / DispmngHdmiStatus.COUNT; i++) {

			displayStatus.getHdmi().add(DispmngHdmiStatus.parseParcel(DispmngHdmiStatus.COUNT, reply));

		}

		int obj_panel_length = reply.readInt();
		if (obj_panel_length == 0 || (obj_panel_length % DispmngPanelStatus.COUNT != 0)) {
			TvMwLogTool.error(TAG, "DispmngPanelStatus length is invalid");
			return null;
		}

		for (int i = 0; i < obj_panel_length / DispmngPanelStatus.COUNT; i++) {

			displayStatus.getPanel().add(DispmngPanelStatus.parseParcel(DispmngPanelStatus.COUNT, reply));

		}

		return displayStatus;
	}
	
	public static DispmngGetDisplayStatus parseParcelBylength(Parcel reply) {
		if (reply == null) {
			TvMwLogTool.error(TAG, "pra is null");
			return null;
		}

		DispmngGetDisplayStatus displayStatus = new DispmngGetDisplayStatus();

		// Each pass reads a flag first: any non-zero flag means a tagged record follows, and 0
		// ends the list. For example, {1,0,hdmi}{1,22,panel}{0} yields one HDMI entry, one panel
		// entry and number 2.
		while (reply.readInt() != 0) {
			int intfType = reply.readInt();
			if (intfType == 0) {
				displayStatus.getHdmi().add(DispmngHdmiStatus.parseParcel(DispmngHdmiStatus.COUNT, reply));
			} else if (intfType == 10) {
				displayStatus.getCvbs().add(DispmngCvbsStatus.parseParcel(5, reply));
			} else if (intfType == 22) {
				displayStatus.getPanel().add(DispmngPanelStatus.parseParcel(DispmngPanelStatus.COUNT, reply));
			} else {
				TvMwLogTool.error(TAG, "intfType is error");
				return null;
			}
		}

		TvMwLogTool.error(TAG, "DispmngHdmiStatus length is invalid");
		
		displayStatus.setNumber(displayStatus.getHdmi().size() + displayStatus.getCvbs().size() + displayStatus.getPanel().size());

		return displayStatus;
	}

	/**
	 * Getters return the live lists that the parsers append to directly; setters replace a list
	 * wholesale.
	 */
	public ArrayList<DispmngCvbsStatus> getCvbs() {
		return cvbs;
	}

	public ArrayList<DispmngHdmiStatus> getHdmi() {
		return hdmi;
	}

	public int getNumber() {
		return number;
	}

	public ArrayList<DispmngPanelStatus> getPanel() {
		return panel;
	}

	public void setCvbs(ArrayList<DispmngCvbsStatus> cvbs) {
		this.cvbs = cvbs;
	}

	public void setHdmi(ArrayList<DispmngHdmiStatus> hdmi) {
		this.hdmi = hdmi;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setPanel(ArrayList<DispmngPanelStatus> panel) {
		this.panel = panel;
	}

	@Override
	public String toString() {
		return "DispmngGetDisplayStatus{" +
				"number=" + number +
				", cvbs=" + cvbs +
				", hdmi=" + hdmi +
				", panel=" + panel +
				"}";
	}
}
