/*
 * Constants naming the config and result extras, plus three request codes. The codes count up by
 * one from 0x97, so each of the three is distinct.
 */
package ink.itwo.media.config;

public class MediaPickKEY {
    public static final String KEY_PICKER_CONFIG = "PickerConfig_KEY";
    public static final int KEY_PERMISSIONS_REQUEST_CODE = 0x97;
    public static final int KEY_REQUEST_CODE_CROP = KEY_PERMISSIONS_REQUEST_CODE + 1;
    public static final int KEY_REQUEST_CODE_PREVIEW = KEY_REQUEST_CODE_CROP + 1;

    public static final String KEY_RESULT_PREVIEW = "KEY_RESULT";
    public static final String PICKER_RESULT = "PICKER_RESULT";

}
