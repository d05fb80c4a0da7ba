package ga;

/** The media URL of one element of a touch-query page. */
public class DownloadUrl {
    private final String elName;
    private final String url;

    public DownloadUrl(String elName, String url) {
        this.elName = elName;
        this.url = url;
    }

    @Override
    public String toString() {
        return elName + ": " + url;
    }
}
