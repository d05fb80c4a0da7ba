/*
 * Abstract contract for PC settings in which phase, clock and horizontal and vertical position
 * each pair an int getter with an int-returning setter, plus an argument-less autoAdjust.
 */
package com.dramevik.android.tvapi;

public abstract class  PCSetting {

    public abstract int setPhase(int val);

    public abstract int getPhase();

    public abstract int setClock(int val);

    public abstract int getClock();

    public abstract int autoAdjust();

    public abstract int getHPosition();

    public abstract int getVPosition();

    public abstract int setVPosition(int vPosition);

    public abstract int setHPosition(int hPosition);


}
