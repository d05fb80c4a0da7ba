package com.dramevik.android.tvapi;

/*This class is designed for each customer to implement the function that need to be extended*/
public abstract class CusEx {

	/**
	 * Customer extension hook; both members pass a bare int.
	 */
	public abstract int cus_set_xxx(int data);
	
	public abstract int cus_get_xxx();
}
