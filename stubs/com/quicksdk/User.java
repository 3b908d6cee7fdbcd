/* Stand-in for QuickSDK, the outside sign-in and billing service: only what this project calls. */
package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

import java.util.UUID;

public class User {

    private static final User instance = new User();

    public static User getInstance() {
        return instance;
    }

    /** A sign-in dialog: the account name typed in gives the uid, and each sign-in a new token. */
    public void login(Activity activity) {
        Log.i(Sdk.TAG, "User.login");
        final LoginNotifier notifier = QuickSDK.getInstance().loginNotifier;
        final EditText name = new EditText(activity);
        name.setHint("账号");
        new AlertDialog.Builder(activity)
                .setTitle("登录").setView(name)
                .setCancelable(false)
                .setPositiveButton("登录", (dialog, which) -> {
                    String userName = name.getText().toString().trim();
                    if (userName.isEmpty()) {
                        notifier.onFailed("-1", "empty account name");
                    } else {
                        // No service checks the account in this stub: the uid is the hex hash of
                        // the typed name, unlike QuickSDK, which gets it from the channel's
                        // sign-in.
                        String uid = Integer.toHexString(userName.hashCode());
                        notifier.onSuccess(new UserInfo(uid, userName, UUID.randomUUID().toString()));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> notifier.onCancel())
                .show();
    }

    public void logout(Activity activity) {
        Log.i(Sdk.TAG, "User.logout");
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
        Log.i(Sdk.TAG, "User.setGameRoleInfo isCreate=" + isCreate + " " + gameRoleInfo);
    }
}
