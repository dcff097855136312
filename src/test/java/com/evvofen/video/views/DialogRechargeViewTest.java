/*
 * Checks the recharge dialog under Robolectric: it sits at the bottom at full width, shows the two
 * values passed in, closes on its close icon, and its operation button opens the coin screen and
 * then dismisses.
 */
package com.evvofen.video.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvofen.video.R;
import com.evvofen.wallet.activity.MyCoinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogRechargeViewTest {
    private Activity activity;
    private DialogRechargeView dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // "10" is expected to be shown unchanged, while "500" is expected back wrapped in
        // parentheses.
        dialog = new DialogRechargeView(activity, "10", "500");
        dialog.show();
    }

    @Test
    public void showsCountAndCoinAtTheBottomAndCloses() {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals("10", ((TextView) dialog.findViewById(R.id.tvRechargeNumber)).getText().toString());
        assertEquals("(500)", ((TextView) dialog.findViewById(R.id.tvRechargeNumber1)).getText().toString());

        dialog.findViewById(R.id.ivRechargeClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void operationOpensTheCoinScreenAndDismisses() {
        dialog.findViewById(R.id.tvRechargeOperation).performClick();

        // Unlike the payment dialog's buttons, this one both starts MyCoinActivity and dismisses
        // the dialog itself.
        assertEquals(MyCoinActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }
}
