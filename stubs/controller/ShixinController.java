/*
 * Stand-in for the Shixin board vendor's controller.ShixinController (screen on/off of that
 * board): a plain model of the panel; what is set reads back.
 */
package controller;

public class ShixinController extends ScreenController {
    private static ShixinController instance;

    public static synchronized ShixinController getInstance() {
        if (instance == null) {
            instance = new ShixinController();
        }
        return instance;
    }
}
