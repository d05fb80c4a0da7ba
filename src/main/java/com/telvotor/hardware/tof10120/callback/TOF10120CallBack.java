/*
 * Callback interface that receives integer distance readings and an integer initialization result.
 */
package com.telvotor.hardware.tof10120.callback;

public interface TOF10120CallBack {

    public void newestDistance(int dis);

    public  void initResult(int result);

}
