package com.dramevik.android.tvapi;

/**
 * 3D video settings. TvMwManager.getVideo3D() returns the shared Video3DImpl instance. Setters
 * return a result code. The boolean getters report a state as on or off. set3dto2d takes an int,
 * while get3dto2d returns a boolean.
 */
public abstract class Video3D {

    /**
     * Gets View.
     *
     * @return View value.
     */
    public abstract int getView();

    /**
     * Sets View.
     *
     * @param view
     *            View value
     * @return result code
     */
    public abstract int setView(int view);

    /**
     * Gets 3dMode.
     *
     * @return 3dMode value.
     */
    public abstract int get3dMode();

    /**
     * Sets 3dMode.
     *
     * @param _3dMode
     *            3dMode value
     * @return result code
     */
    public abstract int set3dMode(int _3dMode);

    /**
     * Confirms whether 3dMode enabled
     *
     * @return True 3dMode on , False 3dMode is off
     */
    public abstract boolean is3dEnable();

    /**
     * Gets LR Switch State.
     *
     * @return True LR Switched , False LR unSwitched
     */
    public abstract boolean getSwitchLR();

    /**
     * Switchs LR view.
     *
     * @param enable
     *            True Switch LR view , False unSwitch LR view
     * @return result code
     */
    public abstract int switchLR(boolean enable);

    /**
     * Gets 3dTO2d State.
     *
     * @return True 3dTO2d switch on , False 3dTO2d switch off
     */
    public abstract boolean get3dto2d();

    /**
     * Sets 3dTO2d.
     *
     * @param set3dto2d
     *            3dTO2d will be set.
     * @return result code
     */
    public abstract int set3dto2d(int set3dto2d);

    /**
     * Gets 3d depth.
     *
     * @return Current 3d depth.
     */
    public abstract int getDepth();

    /**
     * Sets 3d depth.
     *
     * @param depth
     *            will be set.
     * @return result code
     */
    public abstract int setDepth(int depth);
}
