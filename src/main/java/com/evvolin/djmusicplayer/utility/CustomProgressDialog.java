package com.evvolin.djmusicplayer.utility;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import com.evvolin.djmusicplayer.R;

public class CustomProgressDialog {

    static Dialog pd;

    /**
     * Shows a loader that cannot be cancelled and dismisses itself after 1500 ms. Each call
     * replaces pd, and each dialog is dismissed by its own delayed call.
     */
    public static void setUpProgressDialog(Context mContext) {
        pd = new Dialog(mContext, R.style.Theme_DialogTheme);
        pd.setContentView(R.layout.loader_showads);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();
        try {
            new Handler().postDelayed(pd::dismiss, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideProgressDialog() {
        if (pd != null)
            pd.dismiss();
    }

}
