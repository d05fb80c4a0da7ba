/*
 * Adds no members; it is a concrete BaseHandler whose behaviour is all inherited.
 */
package app.plugin;

import app.base.BaseHandler;

public class DefaultHandler
        extends BaseHandler
{
}
