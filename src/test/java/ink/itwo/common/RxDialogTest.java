/*
 * Robolectric tests of RxDialog built through its builder and driven by an RxDialogAdapter. The
 * first test checks that builder settings reach the window attributes and that a click routed to
 * the adapter emits through observe, completes and dismisses. The second shows an already added
 * dialog again and expects one visible fragment. The third checks that a dialog opened by show()
 * with no subscriber survives a click and that the system-recreated dialog, which has no adapter,
 * still shows.
 */
package ink.itwo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ink.itwo.common.ctrl.CommonDialog;
import ink.itwo.common.ctrl.RxDialog;
import ink.itwo.common.ctrl.RxDialogAdapter;
import ink.itwo.common.util.DeviceUtil;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class RxDialogTest {

    @Test
    public void rxDialogEmitsWhatTheAdapterSendsAndCompletes() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        FragmentManager fm = activity.getSupportFragmentManager();
        // Fills the width less a 10-pixel margin on each side, sits at the bottom, dims the
        // background to 0.3 and cannot be cancelled by an outside touch.
        RxDialog<String, AppCompatActivity> dialog = RxDialog.<String, AppCompatActivity>newBuilder()
                .setLayoutId(android.R.layout.simple_list_item_1)
                .setWidth(CommonDialog.MATCH_PARENT).setMargin(10)
                .setShowBottom(true).setDimAmount(0.3f).setOutCancel(false)
                .build();
        dialog.setAdapter(new RxDialogAdapter<String, AppCompatActivity>() {
            @Override
            public void getView(View view, RxDialog<String, AppCompatActivity> d) {
                // The dialog itself is passed as the click listener; a click then reaches the
                // adapter's onClick below.
                view.setOnClickListener(d);
            }

            @Override
            public void onClick(View view, RxDialog<String, AppCompatActivity> d) {
                // Emits then completes before dismissing, so the observer ends with exactly "ok"
                // and completion.
                d.onNext("ok");
                d.onComplete();
                d.dismiss();
            }
        });
        // observe both shows the dialog and returns the stream; idling runs the show.
        TestObserver<String> observer = dialog.observe(fm, "rx").test();
        shadowOf(Looper.getMainLooper()).idle();

        // 宽度铺满减去两边 margin，高度未设置时包裹内容（不是 0x0），底部、变暗、点外面不取消
        WindowManager.LayoutParams params = dialog.getDialog().getWindow().getAttributes();
        // Width is the value of DeviceUtil.getWith() minus 2 × 10 margin; for example 480 becomes
        // 460.
        assertEquals(DeviceUtil.getWith() - 20, params.width);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(0.3f, params.dimAmount, 0f);
        assertFalse(dialog.isCancelable());

        // Nothing is emitted before the click.
        observer.assertEmpty();
        dialog.getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertResult("ok");
        // The dialog has dismissed itself after emitting.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void showingAnAddedDialogAgainShowsItAnew() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        FragmentManager fm = activity.getSupportFragmentManager();
        RxDialog<String, AppCompatActivity> dialog = RxDialog.<String, AppCompatActivity>newBuilder()
                .setLayoutId(android.R.layout.simple_list_item_1).build();
        dialog.setAdapter(new RxDialogAdapter<String, AppCompatActivity>() {
            @Override
            public void getView(View view, RxDialog<String, AppCompatActivity> d) {
            }
        });
        dialog.show(fm);
        fm.executePendingTransactions();
        dialog.show(fm);
        fm.executePendingTransactions();
        assertTrue(dialog.isAdded());
        assertTrue(dialog.getDialog().isShowing());
        // A second show must not add a second fragment.
        assertEquals(1, fm.getFragments().size());
    }

    @Test
    public void shownWithoutObserveOrRecreatedTheDialogStillWorks() {
        // Built through a controller so the activity can be recreated later in the test.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        RxDialog<String, AppCompatActivity> dialog = RxDialog.<String, AppCompatActivity>newBuilder()
                .setLayoutId(android.R.layout.simple_list_item_1).build();
        dialog.setAdapter(new RxDialogAdapter<String, AppCompatActivity>() {
            @Override
            public void getView(View view, RxDialog<String, AppCompatActivity> d) {
                view.setOnClickListener(d);
            }

            @Override
            public void onClick(View view, RxDialog<String, AppCompatActivity> d) {
                d.onNext("ok");
                d.onComplete();
            }
        });
        // show() 打开的对话框没有订阅者：点击不崩溃
        dialog.show(controller.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // show() gave the dialog no subscriber; this click reaches onNext and onComplete with
        // nobody listening.
        dialog.getView().performClick();
        // 系统重建的对话框没有 adapter：照样显示
        controller.recreate();
        // After recreation the fragment manager is a new one; its only fragment is the dialog the
        // system restored.
        RxDialog<?, ?> recreated = (RxDialog<?, ?>) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(recreated.getDialog().isShowing());
    }
}
