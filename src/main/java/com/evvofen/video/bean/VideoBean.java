/*
 * Pairs a video's user with the viewer's follow flag; it is Serializable, together with its nested
 * UserBean, so it can travel as an Intent extra.
 */
package com.evvofen.video.bean;

import com.evvofen.common.bean.UserBean;

import java.io.Serializable;

/**
 * A video and its user. attent is 1 when the viewer follows that user.
 */
public class VideoBean implements Serializable {
    private UserBean userBean;
    /**
     * attent defaults to 0, meaning not following, when it is never set.
     */
    private int attent;

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public int getAttent() {
        return attent;
    }

    public void setAttent(int attent) {
        this.attent = attent;
    }
}
