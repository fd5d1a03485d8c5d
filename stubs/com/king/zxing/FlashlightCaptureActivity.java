/*
 * Stand-in for the scanner screen com.king.zxing.FlashlightCaptureActivity (a ZXingLite capture screen
 * with a torch button). The camera is a device, so this screen decodes the frame it is handed instead
 * of a camera frame: the image file named by the String extra EXTRA_FRAME ("FRAME_PATH"), or else by
 * the intent's data Uri (its path). It decodes it with CodeUtils and finishes with RESULT_OK and the
 * text in the String extra "SCAN_RESULT", or with RESULT_CANCELED when no frame is handed or nothing decodes.
 */
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.king.zxing.util.CodeUtils;

public class FlashlightCaptureActivity extends Activity {
    public static final String EXTRA_FRAME = "FRAME_PATH";
    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String frame = intent.getStringExtra(EXTRA_FRAME);
        if (frame == null && intent.getData() != null) frame = intent.getData().getPath();
        String result = frame == null ? null : CodeUtils.parseCode(frame);
        if (result != null) {
            setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, result));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
