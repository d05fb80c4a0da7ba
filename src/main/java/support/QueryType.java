package support;

/**
 * Kinds of touch-query pages; BannerViewPager opens type 2 (an image) on a tap.
 */
public class QueryType {
    public static final Integer TEXT = 0;
    public static final Integer WEB = 1;
    public static final Integer IMAGE = 2;
    public static final Integer VIDEO = 3;
}
