/*
 * Checks the payment dialog under Robolectric: a full-width window at the bottom, the order fields
 * shown as passed, close and confirm reported only to the listener, a chat button that routes to
 * the video's user, and copying the order number. setUp builds and shows the dialog for a video
 * whose user is "Lin" with attent 1, so every test starts from a visible dialog.
 */
package com.evvofen.video.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvofen.common.bean.UserBean;
import com.evvofen.common.utils.RouteUtil;
import com.evvofen.im.activity.ChatRoomActivity;
import com.evvofen.video.R;
import com.evvofen.video.bean.VideoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogPaymentViewTest {
    private Activity activity;
    private UserBean userBean;
    private DialogPaymentView dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        userBean = new UserBean();
        userBean.setNickname("Lin");
        VideoBean videoBean = new VideoBean();
        videoBean.setUserBean(userBean);
        videoBean.setAttent(1);
        // After the activity and video, the six values map in order to tvPaymentSkill,
        // tvPaymentNumber, tvPaymentNumber1 (the int 3 shown as "3"), tvPaymentTime,
        // tvPaymentOrderNumber and tvPaymentTime1, as showsTheOrderAtTheBottom checks.
        dialog = new DialogPaymentView(activity, videoBean, "唱歌", "1小时", 3, "20:00", "NO123", "2026-12-16");
        dialog.show();
    }

    /**
     * Reads the text of a TextView by id; an id naming a view of another type throws
     * ClassCastException.
     */
    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderAtTheBottom() {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals("唱歌", text(R.id.tvPaymentSkill));
        assertEquals("1小时", text(R.id.tvPaymentNumber));
        assertEquals("3", text(R.id.tvPaymentNumber1));
        assertEquals("20:00", text(R.id.tvPaymentTime));
        assertEquals("NO123", text(R.id.tvPaymentOrderNumber));
        assertEquals("2026-12-16", text(R.id.tvPaymentTime1));
    }

    @Test
    public void closeAndConfirmReachTheListenerOnly() {
        // These clicks come before any listener is set, so they must cause no crash, no dismiss
        // and no activity start.
        dialog.findViewById(R.id.ivPaymentClose).performClick();
        dialog.findViewById(R.id.tvPaymentOperation1).performClick();

        final List<String> calls = new ArrayList<>();
        dialog.setOnClickDialogPaymentView(new DialogPaymentView.onClickDialogPaymentView() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onConfirm() {
                calls.add("confirm");
            }
        });
        dialog.findViewById(R.id.ivPaymentClose).performClick();
        dialog.findViewById(R.id.tvPaymentOperation1).performClick();

        // The list keeps call order, so this proves cancel and confirm each fired once, in that
        // order, and that the earlier listener-less clicks added nothing.
        assertEquals("[cancel, confirm]", calls.toString());
        // Neither button dismisses the dialog or starts a screen; what happens next is left
        // entirely to the listener.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void chatOpensTheChatRoomWithTheVideosUser() {
        dialog.findViewById(R.id.tvPaymentOperation).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Lin", ((UserBean) intent.getSerializableExtra(RouteUtil.USER_BEAN)).getNickname());
        // FOLLOWING is true because setUp set attent to 1; FROM_ORDER is expected true from this
        // button.
        assertTrue(intent.getBooleanExtra(RouteUtil.FOLLOWING, false));
        assertTrue(intent.getBooleanExtra(RouteUtil.FROM_ORDER, false));
    }

    @Test
    public void copyPutsTheOrderNumberOnTheClipboard() {
        ((TextView) dialog.findViewById(R.id.tvPaymentOrderNumber)).setText("shown");
        dialog.findViewById(R.id.tvPaymentCopy).performClick();

        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("NO123", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // ShadowToast records the latest toast, which shows ToastUtil was reached after the copy.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
