package app.base;

/**
 * Base of the plugins (app.plugin.DefaultPlugin); no plugin adds members yet.
 */
public abstract class BasePlugin {
}
