/*
 * Mutable Item holding three int values.
 */
package app.model;

public final class Triplet implements Item {
    public int first;
    public int second;
    public int third;
}
