/*
 * Integer key codes for teletext commands in one gapless range from 0x0000 to 0x0018. The class is
 * abstract and holds only constants, so it acts as a namespace and cannot be instantiated
 * directly.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumTeletextCmd {
	/**
	 * Each digit code equals its digit, so digit d maps to TTX_KEY_0 + d; for example, 7 gives
	 * 0x0007.
	 */
	public static final int TTX_KEY_0 = 0x0000;
	
	public static final int TTX_KEY_1 = 0x0001;
	
	public static final int TTX_KEY_2 = 0x0002;
	
	public static final int TTX_KEY_3 = 0x0003;
	
	public static final int TTX_KEY_4 = 0x0004;
	
	public static final int TTX_KEY_5 = 0x0005;
	
	public static final int TTX_KEY_6 = 0x0006;
	
	public static final int TTX_KEY_7 = 0x0007;
	
	public static final int TTX_KEY_8 = 0x0008;
	
	public static final int TTX_KEY_9 = 0x0009;
	
	/**
	 * Non-digit keys start right after 9 at 0x000A, so no command shares a value with a digit.
	 */
	public static final int TTX_KEY_PREVIOUS_PAGE = 0x000A;
	
	public static final int TTX_KEY_NEXT_PAGE = 0x000B;
	
	public static final int TTX_KEY_PREVIOUS_SUBPAGE = 0x000C;
	
	public static final int TTX_KEY_NEXT_SUBPAGE = 0x000D;
	
	public static final int TTX_KEY_PREVIOUS_MAGAZINE = 0x000E;
	
	public static final int TTX_KEY_NEXT_MAGAZINE = 0x000F;
	
	public static final int TTX_KEY_RED = 0x0010;
	
	public static final int TTX_KEY_GREEN = 0x0011;
	
	public static final int TTX_KEY_YELLOW = 0x0012;
	
	public static final int TTX_KEY_CYAN = 0x0013;
	
	public static final int TTX_KEY_INDEX = 0x0014;
	
	public static final int TTX_KEY_REVEAL = 0x0015;
	
	public static final int TTX_KEY_HOLD = 0x0016;
	
	public static final int TTX_KEY_MIX = 0x0017;
	
	public static final int TTX_KEY_UPDATE = 0x0018;
}
