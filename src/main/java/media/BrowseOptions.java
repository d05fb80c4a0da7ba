/*
 * Decides whether two browse option bundles ask for the same page, comparing only the page and
 * page size extras, with -1 standing for an absent extra.
 */
package media;

import android.os.Bundle;

public class BrowseOptions {
    public static boolean samePageOptions(Bundle options1, Bundle options2) {
        if (options1 == options2) {
            return true;
        }
        // A null bundle matches the other only when that one sets neither extra; e.g. null versus
        // a bundle with PAGE 0 gives false.
        if (options1 == null) {
            return options2.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && options2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        if (options2 == null) {
            return options1.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && options1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        // With both bundles present, a missing extra reads as -1, so a missing PAGE equals an
        // explicit PAGE of -1.
        return options1.getInt("android.media.browse.extra.PAGE", -1) == options2.getInt("android.media.browse.extra.PAGE", -1)
                && options1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == options2.getInt("android.media.browse.extra.PAGE_SIZE", -1);
    }
}
