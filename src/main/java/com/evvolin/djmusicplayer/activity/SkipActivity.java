/*
 * Shows an intermediate screen with a native ad, two banner ads and a start button that opens
 * IntroActivity. An exit-confirmation dialog, with its own ads, is built once in onCreate and
 * shown on back press. Choosing yes calls finishAffinity and choosing no only dismisses the
 * dialog. The exitDialog field is shared by setUpExitDialog, onBackPressed, dismissExitDialog and
 * onDestroy, and onDestroy dismisses it before the screen goes.
 */
package com.evvolin.djmusicplayer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.ads.InterstitialUnityAd;
import com.evvolin.djmusicplayer.ads.NativeAndBannerFBAd;
import com.evvolin.djmusicplayer.ads.UnityBannerAds;
import com.evvolin.djmusicplayer.utility.CommanDataClass;

public class SkipActivity extends AppCompatActivity {
    /**
     * unity_banner and unity_banner1 each get the same banner call, and only when isShowUnityAd is
     * set; nativeContainer gets the native ad whatever the flag.
     */
    private FrameLayout unity_banner, unity_banner1, nativeContainer;
    private Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        nativeContainer = findViewById(R.id.native_Container);
        unity_banner = findViewById(R.id.unity_banner);
        unity_banner1 = findViewById(R.id.unity_banner1);
        setUpAds();
        setUpExitDialog();
        TextView btn_start = findViewById(R.id.btn_start);
        // Start does not finish this screen, so pressing back from IntroActivity comes back here.
        btn_start.setOnClickListener(v -> startActivity(new Intent(SkipActivity.this,IntroActivity.class)));
    }

    private void setUpAds() {
        NativeAndBannerFBAd.NativeAdd(SkipActivity.this,nativeContainer);
        // The flag is copied from remote config by Splash_screen only after a successful fetch;
        // otherwise it keeps whatever value CommanDataClass holds.
        if (CommanDataClass.getInstance().isShowUnityAd){
            UnityBannerAds.showUnityBannerAd(SkipActivity.this,unity_banner);
            UnityBannerAds.showUnityBannerAd(SkipActivity.this,unity_banner1);

        }
    }

    private void setUpExitDialog() {

        // Dismissing first means an earlier dialog that is still showing is not left on screen
        // once the field is overwritten; on the first call exitDialog is null and nothing happens.
        dismissExitDialog();
        exitDialog = new Dialog(SkipActivity.this, R.style.Theme_DialogTheme);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_confirm_dialoge);
        exitDialog.setCancelable(true);
        exitDialog.setOwnerActivity(this);
        FrameLayout unity_banner_ad = exitDialog.findViewById(R.id.native_container);
        FrameLayout nativeContainer1 = exitDialog.findViewById(R.id.native_Container1);
        // The dialog's ads are requested now, while it is built, so they can load before the user
        // first presses back.
        NativeAndBannerFBAd.NativeAdd(SkipActivity.this,nativeContainer1);
        if (CommanDataClass.getInstance().isShowUnityAd){
            UnityBannerAds.showUnityBannerAd(SkipActivity.this, unity_banner_ad);
        }
        TextView yes = exitDialog.findViewById(R.id.yes);
        TextView no = exitDialog.findViewById(R.id.no);

        yes.setOnClickListener(v -> {
            dismissExitDialog();
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, which is how yes leaves the app.
            finishAffinity();

        });

        no.setOnClickListener(v -> dismissExitDialog());

    }

    private void dismissExitDialog() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }
    protected void onResume()
    {
        super.onResume();

    }
    /**
     * The dialog's decor view copies the activity's system UI visibility while its window is not
     * focusable, so showing it does not change the activity's bar state. The flag is cleared after
     * show so the dialog can take focus and key input again.
     */
    public static void showDialog(Context context, Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        dialog.getWindow().getDecorView().setSystemUiVisibility(((Activity) context).getWindow().getDecorView().getSystemUiVisibility());
        // Show is skipped while the activity is finishing, so no window is attached to a screen
        // that is going away.
        if (!((Activity) context).isFinishing())
            dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public void onBackPressed() {
        // When onBackActive is set, the interstitial is requested on every back press before the
        // dialog. super.onBackPressed is never called, so back alone never closes this screen;
        // only yes in the dialog does.
        if (CommanDataClass.getInstance().onBackActive){
            InterstitialUnityAd.showUnityInterstitialAd(SkipActivity.this);
        }
        // The dialog is shown only if it was built and is not already up, so repeated back presses
        // do not show it twice.
        if(exitDialog!=null&&!exitDialog.isShowing()){
            showDialog(SkipActivity.this,exitDialog);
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
