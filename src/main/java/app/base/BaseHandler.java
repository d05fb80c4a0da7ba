package app.base;

/**
 * Base of the plugin handlers (app.plugin.DefaultHandler); no handler adds members yet.
 */
public abstract class BaseHandler {
}
