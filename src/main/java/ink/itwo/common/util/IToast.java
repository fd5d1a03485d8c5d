/*
 * Shows a short toast using the application context held by Utils.
 */
package ink.itwo.common.util;

import android.widget.Toast;

public class IToast {

    public static void show(String msg) {
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
