/*
 * Stand-in for the board firmware's TV callback payload (vendor framework class): the two
 * parameters of a TV callback event.
 */
package com.talrarex.eywa.input.tvcallback;

public class TvCallbackData {
    public int param1;
    public int param2;
}
