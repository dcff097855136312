/*
 * Checks the skill picker dialog: skills are split into two grids by typeName, radio tabs switch
 * between the grids with an empty notice for a grid without skills, the cancel icon dismisses, and
 * a tap opens ConfirmOrderActivity only for a skill the adapter enables. setUp gives one
 * SkillInfoBean with order taking on, an orderable 唱歌 and an unorderable 跳舞, both under 娱乐.
 */
package com.evvofen.video.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvofen.common.bean.SkillInfoBean;
import com.evvofen.common.bean.SkillsBean;
import com.evvofen.video.R;
import com.evvofen.video.activity.ConfirmOrderActivity;
import com.evvofen.video.bean.VideoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogServerViewTest {
    private Activity activity;
    private SkillInfoBean skillInfoBean;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        skillInfoBean = new SkillInfoBean();
        skillInfoBean.setSkillState(1);
        skillInfoBean.setSkills(Arrays.asList(skill("唱歌", "娱乐", 1), skill("跳舞", "娱乐", 0)));
    }

    private static SkillsBean skill(String name, String typeName, int state) {
        SkillsBean skillsBean = new SkillsBean();
        skillsBean.setName(name);
        skillsBean.setTypeName(typeName);
        skillsBean.setState(state);
        return skillsBean;
    }

    /**
     * The dialog is built only here, so a test may change skillInfoBean before calling show, as
     * noSkillOpensWhileTheUserTakesNoOrders does.
     */
    private DialogServerView show() {
        List<SkillInfoBean> skillInfoBeans = Collections.singletonList(skillInfoBean);
        DialogServerView dialog = new DialogServerView(activity, skillInfoBeans, new VideoBean());
        dialog.show();
        return dialog;
    }

    /**
     * Asks the adapter for a fresh cell with no recycled view, so the text comes straight from
     * getView and not from whatever the grid has laid out.
     */
    private static String cell(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid)).getText().toString();
    }

    @Test
    public void splitsSkillsByTypeAndTheTabsSwitchGrids() {
        DialogServerView dialog = show();
        GridView entertainment = dialog.findViewById(R.id.gvVideoEntertainment);
        GridView game = dialog.findViewById(R.id.gvVideoGame);
        View empty = dialog.findViewById(R.id.tvEmptyServer);
        RadioGroup tabs = dialog.findViewById(R.id.rgVideoServerItme);

        // Both skills are 娱乐, so the game grid gets none, and the empty notice stays hidden while
        // the entertainment tab with two items is shown.
        assertEquals(2, entertainment.getAdapter().getCount());
        assertEquals("唱歌", cell(entertainment, 0));
        assertEquals("跳舞", cell(entertainment, 1));
        assertEquals(0, game.getAdapter().getCount());
        assertEquals(View.GONE, empty.getVisibility());

        tabs.check(R.id.rbVideoGame);
        assertEquals(View.VISIBLE, game.getVisibility());
        assertEquals(View.GONE, entertainment.getVisibility());
        // The empty notice follows the checked tab's grid, so it appears for the game grid with 0
        // items and hides again on switching back.
        assertEquals(View.VISIBLE, empty.getVisibility());

        tabs.check(R.id.rbVideoEntertainment);
        assertEquals(View.VISIBLE, entertainment.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        dialog.findViewById(R.id.ivServerCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void opensWithTheEmptyNoticeWhenTheUserHasNoSkillInfo() {
        // An empty list still opens the dialog; with no SkillInfoBean the notice shows at once and
        // the game grid has no items.
        DialogServerView dialog = new DialogServerView(activity,
                Collections.<SkillInfoBean>emptyList(), new VideoBean());
        dialog.show();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvEmptyServer).getVisibility());
        assertEquals(0, ((GridView) dialog.findViewById(R.id.gvVideoGame)).getAdapter().getCount());
    }

    @Test
    public void tappingAnAvailableSkillOpensConfirmOrder() {
        GridView entertainment = show().findViewById(R.id.gvVideoEntertainment);
        // Index 0 is 唱歌 with state 1 and index 1 is 跳舞 with state 0; skillState is 1, so only
        // index 0 is enabled.
        assertTrue(entertainment.getAdapter().isEnabled(0));
        assertFalse(entertainment.getAdapter().isEnabled(1));

        // Tapping the disabled 跳舞 must start nothing.
        entertainment.performItemClick(null, 1, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());

        entertainment.performItemClick(null, 0, 0);
        // The started Intent is replayed into a real ConfirmOrderActivity to prove the skill extra
        // arrives and its name is shown.
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // android.R.id.content is the parent that setContentView placed the activity's TextView
        // into.
        TextView tvSkill = (TextView) ((ViewGroup) confirm.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("唱歌", tvSkill.getText().toString());
    }

    @Test
    public void noSkillOpensWhileTheUserTakesNoOrders() {
        // Set before show so the adapter copies 0, which disables even 唱歌 although its own state
        // is 1.
        skillInfoBean.setSkillState(0);
        GridView entertainment = show().findViewById(R.id.gvVideoEntertainment);
        assertFalse(entertainment.getAdapter().isEnabled(0));

        entertainment.performItemClick(null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
