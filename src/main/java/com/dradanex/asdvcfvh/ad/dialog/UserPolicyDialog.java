/*
 * Everything is set up in the constructor: two titles inside the layout's text become clickable
 * spans, and the agree and disagree buttons both lead to close. Tapping a span starts
 * yinsiActivity from the owning activity with the title and a flg number as extras. close writes
 * the flag only on agree, dismisses, and then calls the callback, so the caller decides what
 * follows either answer.
 */
package com.dradanex.asdvcfvh.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dradanex.asdvcfvh.R;
import com.dradanex.asdvcfvh.ad.util.Constants;
import com.dradanex.asdvcfvh.ad.util.SharedPreUtils;
import com.dradanex.asdvcfvh.ui.activity.yinsiActivity;

/**
 * Asks the user to agree to the user agreement and the privacy policy, each a link to
 * yinsiActivity. It cannot be cancelled: agreeing stores Constants.IS_FIRST_START = true,
 * declining leaves it false, and both dismiss it and call the callback.
 */
public class UserPolicyDialog extends Dialog {

    public interface Callback {
        void onResult();
    }

    private final Activity mActivity;
    private final Callback mCallback;

    public UserPolicyDialog(Activity activity, Callback callback) {
        super(activity);
        mActivity = activity;
        mCallback = callback;
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.dialog_user_policy);
        TextView content = findViewById(R.id.tv_policy_content);
        String text = content.getText().toString();
        SpannableString spannable = new SpannableString(text);
        addLink(spannable, text, activity.getString(R.string.user_agreement), 2);
        addLink(spannable, text, activity.getString(R.string.privacy_policy), 1);
        content.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.btn_agree).setOnClickListener(v -> close(true));
        findViewById(R.id.btn_disagree).setOnClickListener(v -> close(false));
    }

    /**
     * flg tells yinsiActivity which text to show: 1 the privacy policy, 2 the user agreement.
     */
    private void addLink(SpannableString spannable, String text, String title, int flg) {
        // Only the first occurrence of title gets a span, and the title must occur in the layout
        // text for start to be a valid position.
        int start = text.indexOf(title);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Started from mActivity, an Activity context, with title and flg carried as
                // extras.
                Intent intent = new Intent(mActivity, yinsiActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("flg", flg);
                mActivity.startActivity(intent);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void close(boolean agreed) {
        if (agreed) {
            // Declining writes nothing, so a value stored earlier stays as it was.
            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        }
        // Dismissing first means the dialog is already closed when onResult runs.
        dismiss();
        mCallback.onResult();
    }
}
