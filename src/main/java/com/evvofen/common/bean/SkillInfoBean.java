/*
 * Holds a user's order-taking flag and skill list; ServiceAdapter combines skillState with each
 * skill's own state to decide which skills are enabled.
 */
package com.evvofen.common.bean;

import java.util.List;

/**
 * A user's skills. skillState 1 means the user takes orders.
 */
public class SkillInfoBean {
    private int skillState;
    private List<SkillsBean> skills;

    public int getSkillState() {
        return skillState;
    }

    public void setSkillState(int skillState) {
        this.skillState = skillState;
    }

    public List<SkillsBean> getSkills() {
        return skills;
    }

    public void setSkills(List<SkillsBean> skills) {
        this.skills = skills;
    }
}
