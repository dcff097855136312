/*
 * Builds a bottom-anchored, full-width dialog that shows the details of a placed order and routes
 * the user's taps. The constructor that takes order data stores the values. onCreate then inflates
 * the layout and sizes the window, initView copies the stored values into the text views, and
 * initEvent wires the buttons. The close button and the second operation button only notify a
 * listener registered through setOnClickDialogPaymentView, so dismissal is left to that caller.
 * The first operation button opens a chat, and the copy button puts the order number on the
 * clipboard.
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
import com.evvofen.common.utils.StringUtil;
import com.evvofen.common.utils.ToastUtil;
import com.evvofen.video.R;
import com.evvofen.video.bean.VideoBean;

public class DialogPaymentView extends Dialog {
    private Context context;

    private TextView tvPaymentNumber, tvPaymentNumber1, tvPaymentTime1, tvPaymentOperation, tvPaymentOperation1;
    private TextView tvPaymentTime, tvPaymentOrderNumber, tvPaymentSkill, tvPaymentCopy;
    private ImageView ivPaymentClose;
    private String serverName, number, orderTime, orderNumber, serverTime;
    private int count;

    private VideoBean videoBean;

    /**
     * Only this constructor fills the order fields and videoBean. The other two keep the context
     * alone, so initView would then write null values into the views.
     */
    public DialogPaymentView(@NonNull Context context, VideoBean videoBean,
            String serverName, String number, int count, String serverTime, String orderNumber, String orderTime) {
        super(context, R.style.dialogLoading);
        this.context = context;
        this.videoBean = videoBean;
        this.serverName = serverName;
        this.serverTime = serverTime;
        this.orderTime = orderTime;
        this.orderNumber = orderNumber;
        this.number = number;
        this.count = count;
    }

    public DialogPaymentView(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected DialogPaymentView(@NonNull Context context, boolean cancelable,
            @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * This listener is optional. While it is null, taps on the close icon and on the second
     * operation button do nothing, and the dialog stays open.
     */
    private onClickDialogPaymentView onClickDialogPaymentView;

    public void setOnClickDialogPaymentView(
            DialogPaymentView.onClickDialogPaymentView onClickDialogPaymentView) {
        this.onClickDialogPaymentView = onClickDialogPaymentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs, because findViewById only resolves views
        // that already exist in the dialog's content.
        setContentView(R.layout.dlg_payment);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The window attributes are changed after setContentView so the dialog spans the screen
        // width, sits at the bottom, and is only as tall as its content.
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

    private void initView() {
        tvPaymentNumber = findViewById(R.id.tvPaymentNumber);
        tvPaymentNumber1 = findViewById(R.id.tvPaymentNumber1);
        tvPaymentTime1 = findViewById(R.id.tvPaymentTime1);
        tvPaymentOperation = findViewById(R.id.tvPaymentOperation);
        tvPaymentOperation1 = findViewById(R.id.tvPaymentOperation1);

        tvPaymentSkill = findViewById(R.id.tvPaymentSkill);
        tvPaymentTime = findViewById(R.id.tvPaymentTime);
        tvPaymentOrderNumber = findViewById(R.id.tvPaymentOrderNumber);
        tvPaymentCopy = findViewById(R.id.tvPaymentCopy);
        ivPaymentClose = findViewById(R.id.ivPaymentClose);

        tvPaymentSkill.setText(serverName);
        tvPaymentNumber.setText(number);
        // Concatenating with an empty string turns the int into text, so a count of 3 shows as
        // "3". Passing the int directly would be read as a string resource id instead.
        tvPaymentNumber1.setText("" + count);
        tvPaymentTime.setText(serverTime);
        tvPaymentOrderNumber.setText(orderNumber);
        tvPaymentTime1.setText(orderTime);

    }

    private void initEvent() {
        ivPaymentClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDialogPaymentView != null) {
                    onClickDialogPaymentView.onCancel();
                }
            }
        });

        tvPaymentOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat room for the item's user. The third argument is true only when
                // the item's attent value equals 1, and the fourth is always true.
                RouteUtil.forwardChatRoom(context, videoBean.getUserBean(), videoBean.getAttent() == 1, true);
            }
        });

        tvPaymentOperation1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDialogPaymentView != null) {
                    onClickDialogPaymentView.onConfirm();
                }
            }
        });

        tvPaymentCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored orderNumber field is copied, not the text currently in the view, and
                // a fixed toast follows every copy.
                StringUtil.copyTxt(context, orderNumber);
                ToastUtil.show("复制成功");
            }
        });

    }

    public interface onClickDialogPaymentView {
        void onCancel();

        void onConfirm();
    }
}
