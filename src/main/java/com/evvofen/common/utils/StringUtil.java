/*
 * Clipboard helper.
 */
package com.evvofen.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class StringUtil {

    /**
     * Puts the text on the clipboard.
     */
    public static void copyTxt(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" is only the clip's description; setPrimaryClip replaces whatever the
        // clipboard held before.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
