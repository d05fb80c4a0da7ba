/*
 * Mutable pair of a local file path and the source url it was derived from, with an order number
 * that has a setter but is read only through the public field.
 */
package app.presentation2;

public class PlayItem {
    public String path;
    public int order;
    public String url;

    public String getPath() {
        return this.path;
    }

    public String getUrl() {
        return this.url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public PlayItem() {
    }

    public PlayItem(String path, String url) {
        this.path = path;
        this.url = url;
    }
}
