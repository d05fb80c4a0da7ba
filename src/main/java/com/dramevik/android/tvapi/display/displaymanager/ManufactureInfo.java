/*
 * Carries the identity of a connected TV or display: the manufacturer and display names, product
 * code, serial number, week and year, and the width and height values. It is a plain mutable
 * holder with a defaulting constructor, a full constructor and a toString for logging.
 */
package com.dramevik.android.tvapi.display.displaymanager;

/**
*    @brief TV制造商信息集合。
*   
*    @ingroup   TV
*/
public class ManufactureInfo {
	/** @brief TV制造商名称 */
	public String mfrsName;
	/** @brief TV显示器名称 */
	public String sinkName;
	public int productCode;
	public int seriaNumber;
	public int week;
	public int year;
	public int tvWidth;
	public int tvHight;

	public ManufactureInfo() {
		// Both names default to empty strings rather than null, so toString never prints null for
		// an unfilled object.
		this.mfrsName = "";
		this.sinkName = "";
		productCode = 0;
		seriaNumber = 0;
		week = 0;
		year = 0;
		tvWidth = 0;
		tvHight = 0;
	}
	
	@Override
	public String toString() {
		return "ManufactureInfo [mfrsName=" + mfrsName + ", sinkName=" + sinkName + ", productCode=" + productCode 
				+ ", seriaNumber=" + seriaNumber +", week=" + week + ", year=" + year
				+ ", tvWidth=" + tvWidth + ", tvHight=" + tvHight
				+ "]";
	}

	/**
	 * Values are stored exactly as passed, with no range checks, and a null name is kept as null.
	 */
	public ManufactureInfo(String mfrsName, String sinkName, int productCode,
			int seriaNumber, int week, int year, int tvWidth, int tvHight) {
		this.mfrsName = mfrsName;
		this.sinkName = sinkName;
		this.productCode = productCode;
		this.seriaNumber = seriaNumber;
		this.week = week;
		this.year = year;
		this.tvWidth = tvWidth;
		this.tvHight = tvHight;
	}

}
