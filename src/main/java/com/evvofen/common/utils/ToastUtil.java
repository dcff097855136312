/*
 * Shows short toasts through the application context, so callers need no Context of their own.
 */
package com.evvofen.common.utils;

import android.widget.Toast;

import com.evvofen.common.CommonApplication;

public class ToastUtil {

    public static void show(String s) {
        Toast.makeText(CommonApplication.sInstance, s, Toast.LENGTH_SHORT).show();
    }
}
