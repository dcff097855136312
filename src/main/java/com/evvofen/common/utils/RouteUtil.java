/*
 * Starts other screens with explicit Intents, so callers need only a Context and the data to hand
 * over.
 */
package com.evvofen.common.utils;

import android.content.Context;
import android.content.Intent;

import com.evvofen.common.bean.UserBean;
import com.evvofen.im.activity.ChatRoomActivity;
import com.evvofen.wallet.activity.MyCoinActivity;

public class RouteUtil {
    /**
     * The chat room reads its extras back under these same keys, so renaming one on only one side
     * drops that value.
     */
    public static final String USER_BEAN = "userBean";
    public static final String FOLLOWING = "following";
    public static final String FROM_ORDER = "fromOrder";

    /**
     * Opens the chat room with the user.
     */
    public static void forwardChatRoom(Context context, UserBean userBean, boolean following, boolean fromOrder) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra(USER_BEAN, userBean);
        intent.putExtra(FOLLOWING, following);
        intent.putExtra(FROM_ORDER, fromOrder);
        // No FLAG_ACTIVITY_NEW_TASK is added, and Android requires that flag when starting an
        // activity from a non-Activity Context, so context should be an Activity.
        context.startActivity(intent);
    }

    /**
     * Opens the coin screen.
     */
    public static void forwardMyCoin(Context context) {
        context.startActivity(new Intent(context, MyCoinActivity.class));
    }
}
