package app.model;

/**
 * A value that a Settings2 filter accepts or refuses; it declares no members.
 */
public interface Factor {
}
