/*
 * A contract for reading an int setting with a default and for deciding whether a Factor is
 * accepted.
 */
package app.download;

import app.model.Factor;

public interface Settings2 {
    int getInt(String key, int defValue);

    boolean accept(Factor factor);
}
