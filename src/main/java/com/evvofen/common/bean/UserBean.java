/*
 * Carries a user's nickname; it is Serializable so RouteUtil can pass it to the chat room as an
 * Intent extra.
 */
package com.evvofen.common.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
