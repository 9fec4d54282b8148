/*
 * Builds a titleless dialog around the given message; its button only dismisses it, and nothing is
 * reported back to the caller.
 */
package com.dradanex.asdvcfvh.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.dradanex.asdvcfvh.R;

/**
 * Shows a message with one button that closes it.
 */
public class HongwaiDialog extends Dialog {

    public HongwaiDialog(Context context, String message) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hongwai);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }
}
