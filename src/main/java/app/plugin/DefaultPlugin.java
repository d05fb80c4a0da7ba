/*
 * Adds no members; it is a concrete BasePlugin whose behaviour is all inherited.
 */
package app.plugin;

import app.base.BasePlugin;

public class DefaultPlugin
        extends BasePlugin
{
}
