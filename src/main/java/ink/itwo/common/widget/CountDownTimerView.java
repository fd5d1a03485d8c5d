/*
 * Text button for requesting a verification code. A click with a mobile number set passes the
 * number to OnSendListener, saves the current label, disables the button and counts down 60
 * seconds before restoring the label. Leaving the window cancels a running countdown and restores
 * the button at once.
 */
package ink.itwo.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import ink.itwo.common.R;
import ink.itwo.common.util.IToast;

/**
 * 获取验证码的按钮：点击后交给 OnSendListener 发送验证码，并倒计时 60 秒，期间不可点击
 */
public class CountDownTimerView extends AppCompatTextView implements View.OnClickListener {
    private static final long TOTAL = 60 * 1000L;

    private String mobile;
    private OnSendListener onSendListener;
    private CountDownTimer timer;
    private CharSequence text;

    public CountDownTimerView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    @Override
    public void onClick(View v) {
        // Without a mobile number, nothing is sent and no countdown starts; a toast explains
        // instead.
        if (TextUtils.isEmpty(mobile)) {
            IToast.show(getContext().getString(R.string.count_down_mobile_empty));
            return;
        }
        if (onSendListener != null) {
            onSendListener.onSend(mobile);
        }
        // The label is saved here for reset, and disabling the button keeps a second click from
        // overwriting it with countdown text.
        text = getText();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59990 ms left shows 60, and 1500 ms shows 2.
                setText(getContext().getString(R.string.count_down_seconds, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    private void reset() {
        setText(text);
        setEnabled(true);
        timer = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops ticks on a detached view; reset then restores the label and enables the
        // button.
        if (timer != null) {
            timer.cancel();
            reset();
        }
        super.onDetachedFromWindow();
    }

    public interface OnSendListener {
        /**
         * 发送验证码到 mobile
         */
        void onSend(String mobile);
    }
}
