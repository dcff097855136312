/*
 * Shows a bottom-anchored, full-width dialog with an amount, a coin label and a button that leads
 * to the coin page. The three-argument constructor stores both strings. During onCreate, initView
 * writes them into the views and initEvent wires the buttons. Unlike the payment dialog, both
 * buttons close this dialog themselves instead of reporting to a caller.
 */
package com.evvofen.video.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvofen.common.utils.RouteUtil;
import com.evvofen.video.R;

public class DialogRechargeView extends Dialog {
    private Context context;
    private TextView tvRechargeNumber, tvRechargeNumber1, tvRechargeOperation;
    private ImageView ivRechargeClose;
    private String count, coin;

    /**
     * Both values are kept as strings and passed to setText unchanged, apart from the brackets
     * added around coin.
     */
    public DialogRechargeView(@NonNull Context context, String count, String coin) {
        super(context, R.style.dialogLoading);
        this.context = context;
        this.coin = coin;
        this.count = count;

    }

    public DialogRechargeView(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected DialogRechargeView(@NonNull Context context, boolean cancelable,
            @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_recharge);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.share_animation);

        initView();
        initEvent();
    }

    /**
     * Runs from onCreate after setContentView, so the view lookups succeed.
     */
    private void initView() {

        tvRechargeNumber = findViewById(R.id.tvRechargeNumber);
        tvRechargeNumber1 = findViewById(R.id.tvRechargeNumber1);
        ivRechargeClose = findViewById(R.id.ivRechargeClose);
        tvRechargeOperation = findViewById(R.id.tvRechargeOperation);

        tvRechargeNumber.setText(count);
        // The coin value is wrapped in parentheses, so a coin of "50" shows as "(50)".
        tvRechargeNumber1.setText("(" + coin + ")");

    }

    private void initEvent() {
        ivRechargeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogRechargeView.this.dismiss();
            }
        });

        tvRechargeOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.forwardMyCoin(context);
                // Navigation is started first, and then the dialog is dismissed so it is not left
                // over the screen when the user comes back.
                DialogRechargeView.this.dismiss();
            }
        });
    }
}
