/*
 * Mutable Item holding a text string and a separately set int length.
 */
package app.model;

public final class Token implements Item {

    public String text;

    public int length;
}
