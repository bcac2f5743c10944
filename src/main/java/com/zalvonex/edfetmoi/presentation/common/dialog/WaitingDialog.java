package com.zalvonex.edfetmoi.presentation.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import com.zalvonex.edfetmoi.data.network.edf.callbacks.WaitingCallback;


/**
 * Dialog that cannot be closed by the user; the window feature request must come before content is
 * set.
 */
public class WaitingDialog extends Dialog {
    public WaitingDialog(Context context) {
        // Dialog UI Style 적용
        super(context, com.zalvonex.edfetmoi.android.resources.R.style.CustomDialog);

        // Activity와 동일하게 Dialog에도 Title바가 존재 requestWindowFeature()로  Title바를 없앤다.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Android throws if requestWindowFeature runs after content is set.
        setContentView(com.zalvonex.edfetmoi.R.layout.waiting_dialog);

        // 외부 영역 터치, Back Key로 Dialog를 닫을 수 없도록 설정
        setCancelable(false);

    }

    /**
     * The screen that waits with this dialog decides what a back press does: it is handed to
     * waitingCallback, which leaves the screen.
     */
    public WaitingCallback waitingCallback;

    public WaitingDialog(Context context, WaitingCallback waitingCallback) {
        this(context);
        this.waitingCallback = waitingCallback;
    }

    /** Shows a text under the wait indicator. */
    public void setWaitingText(String text) {
        TextView waitingText = findViewById(com.zalvonex.edfetmoi.R.id.waiting_text);
        if (waitingText != null) {
            waitingText.setText(text);
        }
    }

    // Back key를 비활성화 시키기 위해 onKeyDown을 override
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is consumed; repeats and other keys reach Dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (waitingCallback != null) {
                waitingCallback.onReady();
            }
            return true;
        }
        else
            return super.onKeyDown(keyCode, event);
    }

}
