/*
 * Callbacks to which an RxDialog passes its inflated view and its clicks; onClick does nothing
 * unless overridden.
 */
package ink.itwo.common.ctrl;

import android.content.Context;
import android.view.View;

/**
 * 转接口
 */
public abstract class RxDialogAdapter<T, MActivity extends Context> {
    public abstract void getView(View view, RxDialog<T, MActivity> dialog);

    public void onClick(View view, RxDialog<T, MActivity> dialog) {

    }

}
