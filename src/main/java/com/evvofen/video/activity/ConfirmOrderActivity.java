/*
 * forward packs a skill and a video as Serializable extras, and onCreate unpacks both under the
 * same keys before building its view.
 */
package com.evvofen.video.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evvofen.common.bean.SkillsBean;
import com.evvofen.video.bean.VideoBean;

/**
 * Confirms an order of one skill for a video. It shows the skill's name.
 */
public class ConfirmOrderActivity extends Activity {
    /**
     * forward and onCreate share these keys; getSerializableExtra finds a value only under the
     * exact key it was put with.
     */
    private static final String SKILL = "skill";
    private static final String VIDEO = "video";

    private SkillsBean skillsBean;
    private VideoBean videoBean;

    public static void forward(Context context, SkillsBean skillsBean, VideoBean videoBean) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra(SKILL, skillsBean);
        intent.putExtra(VIDEO, videoBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are expected from forward; if the activity starts without the skill extra,
        // skillsBean is null and getName throws.
        skillsBean = (SkillsBean) getIntent().getSerializableExtra(SKILL);
        videoBean = (VideoBean) getIntent().getSerializableExtra(VIDEO);
        // The whole content view is a single TextView built in code, with no layout resource.
        TextView tvSkill = new TextView(this);
        tvSkill.setText(skillsBean.getName());
        setContentView(tvSkill);
    }
}
