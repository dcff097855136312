/*
 * Displays the nickname and both flags it reads from the Intent.
 */
package com.evvofen.im.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evvofen.common.bean.UserBean;
import com.evvofen.common.utils.RouteUtil;

/**
 * Stand-in for the app's chat room, which belongs to its chat part (an IM service) and is not
 * rebuilt here. It only shows what it was handed: the user's name and the two flags.
 */
public class ChatRoomActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserBean userBean = (UserBean) getIntent().getSerializableExtra(RouteUtil.USER_BEAN);
        TextView tvInfo = new TextView(this);
        tvInfo.setText(userBean.getNickname()
                + "\nfollowing: " + getIntent().getBooleanExtra(RouteUtil.FOLLOWING, false)
                + "\nfromOrder: " + getIntent().getBooleanExtra(RouteUtil.FROM_ORDER, false));
        setContentView(tvInfo);
    }
}
