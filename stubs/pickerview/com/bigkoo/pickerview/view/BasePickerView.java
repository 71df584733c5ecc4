/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView (the library is not
 * served here): the dialog both pickers are shown in, at the bottom of the screen (or centred when
 * built as a dialog). Its content is a header (the app's own layout, or a bar with Cancel and
 * Confirm) above the picker's lists. show(), dismiss() and setKeyBackCancelable() are the members
 * the app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout root;
    private final boolean isDialog;
    private final boolean outSideCancelable;
    private boolean keyBackCancelable = true;
    private Dialog dialog;
    /** The confirm button of the default header; null under the app's own header. */
    protected Button confirmButton;

    protected BasePickerView(Context context, boolean isDialog, boolean outSideCancelable,
                             int layoutRes, CustomListener customListener, View.OnClickListener cancelListener) {
        this.context = context;
        this.isDialog = isDialog;
        this.outSideCancelable = outSideCancelable;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            View header = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(header);
            if (customListener != null) customListener.customLayout(header);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onClick(v);
                dismiss();
            });
            confirmButton = new Button(context);
            confirmButton.setText("确定");
            confirmButton.setOnClickListener(v -> {
                onConfirm(v);
                dismiss();
            });
            View space = new View(context);
            bar.addView(cancel);
            bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
            bar.addView(confirmButton);
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** What the default Confirm button does before the dialog closes. */
    protected abstract void onConfirm(View confirm);

    /** Called before each showing, to fill the lists. */
    protected void onShow() {
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            dialog.setOnKeyListener((d, keyCode, event) ->
                    keyCode == KeyEvent.KEYCODE_BACK && !keyBackCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(isDialog ? Gravity.CENTER : Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        onShow();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Whether the back key closes the picker. */
    public void setKeyBackCancelable(boolean keyBackCancelable) {
        this.keyBackCancelable = keyBackCancelable;
    }
}
