package app.list;

/**
 * The keys are created once at class load, so every caller gets the same key objects. Each one
 * pairs a fixed int with one shared lambda.
 */
public abstract class ComposableCache {
    public static final j0.e_2 ROW_KEY, BUTTON_KEY, ICON_KEY, LABEL_KEY, FOOTER_KEY;
    static {
        ROW_KEY = new j0.e_2(538891892, ButtonContent.goosyCta, false);
        BUTTON_KEY = new j0.e_2(-1691535770, ButtonContent2.PHOTO_ICON, false);
        ICON_KEY = new j0.e_2(-1469624089, ButtonContent2.VIDEO_ICON, false);
        LABEL_KEY = new j0.e_2(1964287522, ButtonContent2.ALBUM_ICON, false);
        FOOTER_KEY = new j0.e_2(-1466950552, ButtonContent.textButton, false);
    }
}
