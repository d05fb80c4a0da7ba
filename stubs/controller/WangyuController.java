/*
 * Stand-in for the Wangyu board vendor's controller.WangyuController (screen on/off of that
 * board): a plain model of the panel; what is set reads back.
 */
package controller;

public class WangyuController extends ScreenController {
    private static WangyuController instance;

    public static synchronized WangyuController getInstance() {
        if (instance == null) {
            instance = new WangyuController();
        }
        return instance;
    }
}
