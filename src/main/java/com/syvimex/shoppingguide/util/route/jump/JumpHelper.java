/*
 * Turns a JumpBean into an ACTION_VIEW intent and starts it from the calling activity, catching
 * only ActivityNotFoundException.
 */
package com.syvimex.shoppingguide.util.route.jump;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;

/**
 * Opens where a jump bean leads.
 */
public class JumpHelper {

    /**
     * Views the jump value, with the jump type and the source URL as extras. Where nothing can
     * open it, nothing happens.
     */
    public static void jump(Activity activity, JumpBean jumpBean, String fromUrl) {
        // Uri.parse accepts any string, so a bare value such as "10086" becomes a URI with no
        // scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpBean.getJump_value()));
        intent.putExtra("jump_type", jumpBean.getJump_type());
        intent.putExtra("from_url", fromUrl);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignore) {
        }
    }
}
