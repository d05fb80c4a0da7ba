/*
 * Unchecked exception carrying only a message, so callers need no throws clause.
 */
package app.error;

public class DataException extends RuntimeException {

    private static final long serialVersionUID = 6616958222490762034L;

    public DataException(String detailMessage) {
        super(detailMessage);
    }

}
