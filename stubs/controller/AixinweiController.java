/*
 * Stand-in for the Aixinwei board vendor's controller.AixinweiController (screen on/off of that
 * board): a plain model of the panel; what is set reads back.
 */
package controller;

public class AixinweiController extends ScreenController {
    private static AixinweiController instance;

    public static synchronized AixinweiController getInstance() {
        if (instance == null) {
            instance = new AixinweiController();
        }
        return instance;
    }
}
