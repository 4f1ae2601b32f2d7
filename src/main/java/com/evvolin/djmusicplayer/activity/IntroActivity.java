/*
 * An entry screen whose Start button opens SelectOptionActivity. onCreate loads ads and builds the
 * exit dialog once, keeping it in exitDialog. Back never leaves the screen directly; it shows that
 * dialog, where yes closes the task through finishAffinity and no just closes the dialog. The
 * static showDialog helper shows a dialog with the activity's system UI visibility copied onto it,
 * and onDestroy dismisses any dialog still showing.
 */
package com.evvolin.djmusicplayer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.ads.InterstitialFBAd;
import com.evvolin.djmusicplayer.ads.InterstitialUnityAd;
import com.evvolin.djmusicplayer.ads.NativeAndBannerFBAd;
import com.evvolin.djmusicplayer.utility.CommanDataClass;

public class IntroActivity extends AppCompatActivity {
    FrameLayout nativeContainer, native_Container1;
    private Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        nativeContainer = findViewById(R.id.native_Container);
        native_Container1 = findViewById(R.id.native_Container1);
        setUpAds();
        // The dialog must exist before back can be pressed, because onBackPressed shows it only
        // when exitDialog is not null.
        setUpExitDialog();
        TextView tvStart = findViewById(R.id.tv_start);
        tvStart.setOnClickListener(v -> startActivity(new Intent(IntroActivity.this, SelectOptionActivity.class)));
    }

    private void setUpAds() {
        if (!CommanDataClass.getInstance().isNewAlterNet) {
            InterstitialFBAd.showFBInterstitialAd(this);
        }
        NativeAndBannerFBAd.NativeAdd(this, nativeContainer);
        NativeAndBannerFBAd.BannerAd(this, native_Container1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setUpExitDialog() {
        // This closes a dialog left from an earlier call if it is still showing; on the first call
        // exitDialog is null, so nothing happens.
        dismissExitDialog();
        exitDialog = new Dialog(this, R.style.Theme_DialogTheme);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_confirm_dialoge);
        exitDialog.setCancelable(true);
        // Being cancelable, the dialog can also be closed with back or an outside tap, without
        // choosing yes or no.
        exitDialog.setOwnerActivity(this);

        FrameLayout nativeContainer1 = exitDialog.findViewById(R.id.native_Container1);
        // The dialog's native ad loads now, while the dialog is built, not when it is shown.
        NativeAndBannerFBAd.NativeAdd(this, nativeContainer1);
        TextView yes = exitDialog.findViewById(R.id.yes);
        TextView no = exitDialog.findViewById(R.id.no);
        yes.setOnClickListener(v -> {
            dismissExitDialog();
            // finishAffinity finishes this activity and any below it in the task that share its
            // affinity, so the app closes, not only this screen.
            finishAffinity();
        });
        no.setOnClickListener(v -> dismissExitDialog());
    }

    private void dismissExitDialog() {
        if (exitDialog != null && exitDialog.isShowing())
            exitDialog.dismiss();
    }

    /**
     * The context must be an Activity, or the casts throw ClassCastException. The dialog window is
     * kept non-focusable while it is shown and made focusable again afterwards, and it takes the
     * activity's system UI visibility flags onto its own decor view.
     */
    public static void showDialog(Context context, Dialog mDialog) {
        if (mDialog.getWindow() != null)
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        mDialog.getWindow().getDecorView().setSystemUiVisibility(((Activity) context).getWindow().getDecorView().getSystemUiVisibility());
        // A finishing activity cannot show a dialog window, so show is skipped then; the focus
        // flag is still cleared.
        if (!((Activity) context).isFinishing()) {
            mDialog.show();
        }

        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public void onBackPressed() {
        if (CommanDataClass.getInstance().onBackActive) {
            InterstitialUnityAd.showUnityInterstitialAd(this);
        }
        // The check skips a second show while the dialog is already up. super is not called, so
        // back alone never leaves this screen.
        if (exitDialog != null && !exitDialog.isShowing()) {
            showDialog(this, exitDialog);
        }
    }

    /**
     * A dialog still showing goes with the screen, so its window does not outlive it.
     */
    @Override
    protected void onDestroy() {
        dismissExitDialog();
        super.onDestroy();
    }
}
