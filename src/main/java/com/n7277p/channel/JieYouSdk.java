/*
 * Bridges the game-facing N7277 SDK to QuickSDK. Game calls for login, logout, pay, exit and role
 * data become QuickSDK User, Payment and Sdk calls, and QuickSDK notifiers report outcomes back
 * through N7277SDK status codes. Init, login and logout results reach N7277SDK only through the
 * notifiers that registerSDKListener installs, so it has to be registered for those results to
 * arrive. One lazily created instance holds the activity and the pending switched-account state.
 * The switch-account notifier writes that state, and login() reads and clears it.
 */
package com.n7277p.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.n7277p.sdk.open.BaseChannelSdk;
import com.n7277p.sdk.open.InitResult;
import com.n7277p.sdk.open.N7277Log;
import com.n7277p.sdk.open.N7277OrderInfo;
import com.n7277p.sdk.open.N7277Params;
import com.n7277p.sdk.open.N7277RoleInfo;
import com.n7277p.sdk.open.N7277SDK;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.HashMap;
import java.util.Map;

public class JieYouSdk extends BaseChannelSdk {

    private static final String TAG = "JieYou Sdk";

    /**
     * Becomes true only when QuickSDK's init notifier reports success; a failed init leaves it
     * false.
     */
    boolean mInitSuccess; //初始化结果

    /**
     * True while a switched account waits in switchUser for the next login(); the switch-account
     * notifier sets it and login() clears it.
     */
    private boolean isSwitch = false;
    /**
     * Holds the uid, user_name and token of the account chosen through a switch; it is read only
     * when isSwitch is true.
     */
    private Map<String, String> switchUser;

    /**
     * Creates the instance on the first call and returns the same one afterwards; the field is
     * inherited from BaseChannelSdk, not declared here.
     */
    public static BaseChannelSdk getInstance() {
        if (instance == null) {
            instance = new JieYouSdk();
        }
        return instance;
    }

    //退出游戏：需要显示sdk自带退出框时直接交给sdk，否则弹出自己的确认框
    @Override
    public void exit() {
        N7277Log.wLog(TAG, "exit start");
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(mActivity);
        } else {
            // The cancel button has a null listener, so the dialog just closes and the game keeps
            // running.
            new AlertDialog.Builder(mActivity)
                    .setTitle("退出").setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(mActivity);
                        }
                    })
                    .setNegativeButton("取消", null).show();
        }
    }

    @Override
    public void initSDK(Activity activity, N7277Params params) {
        N7277Log.dLog(TAG, "initSDK();");
        String productCode = params.getString("productCode"); /*productCode值(必填)*/
        String productKey = params.getString("productKey"); /*productKey值(必填)*/
        // QuickSDK's onCreate is sent before init; whether init succeeded is learned later through
        // the init notifier from registerSDKListener, not from this call.
        Sdk.getInstance().onCreate(mActivity);
        Sdk.getInstance().init(mActivity, productCode, productKey);
    }

    @Override
    public void login() {
        N7277Log.wLog(TAG, "login start");

        // A pending switched account is reported as the login result without opening QuickSDK's
        // login UI. The flag is cleared first so only one login() uses it, and the next call goes
        // to User.login again.
        if (isSwitch) {
            isSwitch = false;
            N7277SDK.getInstance().onLoginResult(switchUser);
            return;
        }

        User.getInstance().login(mActivity);
    }

    @Override
    public void logout() {
        Log.d(TAG, "logout");
        User.getInstance().logout(mActivity);
    }

    @Override
    public void pay(N7277OrderInfo orderInfo) {
        N7277Log.wLog("pay start", "原始参数：" + orderInfo.toString());
        // Role details are copied from the order because Payment.pay takes the role alongside the
        // order; the party name is fixed, not read from the order.
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(orderInfo.getServerId());//角色所属服务器ID
        gameRoleInfo.setServerName(orderInfo.getServerName());//角色所属服务器名称
        gameRoleInfo.setGameRoleName(orderInfo.getRoleName());//角色名称
        gameRoleInfo.setGameRoleID(orderInfo.getRoleId());//角色ID
        gameRoleInfo.setGameUserLevel(orderInfo.getRoleLevel());//角色等级
        gameRoleInfo.setVipLevel(orderInfo.getVip());//角色VIP等级
        gameRoleInfo.setGameBalance(orderInfo.getCoinNum());//角色拥有游戏币数量
        gameRoleInfo.setPartyName("无");//角色所属帮派名称
        gameRoleInfo.setRoleCreateTime(orderInfo.getAddTime());//角色创建时间

        OrderInfo quickOrderInfo = new OrderInfo();
        quickOrderInfo.setCpOrderID(orderInfo.getCpOrderId());//订单号
        quickOrderInfo.setGoodsName(orderInfo.getProductName());//商品名称
        // Buy count and price arrive as strings and are parsed here, e.g. buyNum "1" and price
        // "6.00" become count 1 and amount 6.0. A non-numeric value throws NumberFormatException,
        // and Payment.pay is not reached.
        quickOrderInfo.setCount(Integer.parseInt(orderInfo.getBuyNum()));//购买数量
        quickOrderInfo.setAmount(Double.parseDouble(orderInfo.getPrice()));//支付金额
        quickOrderInfo.setGoodsID(orderInfo.getProductId());//商品Id
        quickOrderInfo.setGoodsDesc(orderInfo.getProductDesc());//商品描述
        quickOrderInfo.setExtrasParams(orderInfo.getCpOrderId());//透传参数，使用订单号
        Payment.getInstance().pay(mActivity, quickOrderInfo, gameRoleInfo);
    }

    @Override
    public void registerSDKListener() {
        // Each setter returns the QuickSDK object, so the notifiers are chained. Each relaying
        // callback turns a QuickSDK outcome into an N7277SDK onResult code plus a message built
        // from TAG.
        QuickSDK.getInstance()
                .setInitNotifier(new InitNotifier() {//初始化SDK监听器
                    @Override
                    public void onFailed(String code, String msg) {
                        N7277SDK.getInstance().onResult(2, TAG + " init failure");
                    }

                    @Override
                    public void onSuccess() {
                        // The flag is set before the game hears of success, so code reacting to
                        // onInitResult already sees mInitSuccess as true.
                        mInitSuccess = true;
                        N7277SDK.getInstance().onResult(1, TAG + " init success");
                        InitResult result = new InitResult(true);
                        N7277SDK.getInstance().onInitResult(result);
                    }
                })
                .setLoginNotifier(new LoginNotifier() {//登陆SDK监听器
                    @Override
                    public void onCancel() {
                        N7277SDK.getInstance().onResult(4, TAG + " login cancel");
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Only the failure code is added to the message; QuickSDK's msg text is
                        // dropped.
                        N7277SDK.getInstance().onResult(4, TAG + " login failure " + code);
                    }

                    @Override
                    public void onSuccess(final UserInfo userInfo) {
                        // A null userInfo reports nothing, so the game gets no login result for
                        // that call.
                        if (userInfo != null) {
                            // Built as an anonymous HashMap subclass with an instance initializer;
                            // the keys uid, user_name and token are what N7277SDK receives.
                            Map<String, String> loginResult = new HashMap<String, String>() {
                                {
                                    put("uid", userInfo.getUID());
                                    put("user_name", userInfo.getUserName());
                                    put("token", userInfo.getToken());
                                }
                            };

                            N7277SDK.getInstance().onLoginResult(loginResult);
                        }
                    }
                })
                .setLogoutNotifier(new LogoutNotifier() {//登出SDK监听器
                    @Override
                    public void onFailed(String code, String msg) {
                        N7277SDK.getInstance().onResult(6, TAG + " logout fail");
                    }

                    @Override
                    public void onSuccess() {
                        // Sends status 3 and then onLogout, the same pair the switch-account path
                        // sends.
                        N7277SDK.getInstance().onResult(3, TAG + " logout success");
                        N7277SDK.getInstance().onLogout();
                    }
                })
                .setSwitchAccountNotifier(new SwitchAccountNotifier() {//切换账号监听
                    @Override
                    public void onCancel() {
                        // Cancel and failure of a switch are reported with the same code and text
                        // as a cancelled or failed login.
                        N7277SDK.getInstance().onResult(4, TAG + " login cancel");
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        N7277SDK.getInstance().onResult(4, TAG + " login failure");
                    }

                    @Override
                    public void onSuccess(final UserInfo userInfo) {
                        if (userInfo != null) {
                            // A switch is first reported to the game as a logout. The new account
                            // is held until the game calls login() again.
                            //保存切换后的账号，下次login时直接返回
                            switchUser = new HashMap<String, String>() {
                                {
                                    put("uid", userInfo.getUID());
                                    put("user_name", userInfo.getUserName());
                                    put("token", userInfo.getToken());
                                }
                            };
                            // The flag is raised only after switchUser is filled, so a login()
                            // that sees the flag finds the new account's map.
                            isSwitch = true;
                            N7277SDK.getInstance().onResult(3, TAG + " logout success");
                            N7277SDK.getInstance().onLogout();
                        }
                    }
                })
                .setPayNotifier(new PayNotifier() {//支付SDK监听器
                    @Override
                    public void onCancel(String cpOrderID) {
                    }

                    @Override
                    public void onFailed(String cpOrderID, String msg, String trace) {
                    }

                    @Override
                    public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                    }
                })
                .setExitNotifier(new ExitNotifier() {//退出游戏监听器
                    @Override
                    public void onFailed(String code, String msg) {
                    }

                    @Override
                    public void onSuccess() {
                        // Only a successful exit is passed on; the status code goes out first,
                        // then onExitResult.
                        N7277SDK.getInstance().onResult(11, TAG + " exit success");
                        N7277SDK.getInstance().onExitResult();
                    }
                });
    }

    //提交游戏角色数据:1、创建角色；2、进入游戏；3、角色更新
    @Override
    public boolean submitExtraData(N7277RoleInfo roleInfo) {
        N7277Log.wLog("submitExtraData()", roleInfo.toString());
        String partyName = roleInfo.getPartyName();
        // An empty party name or "0" is replaced, so such a role reaches QuickSDK with the party
        // 无帮派.
        if (partyName.isEmpty() || partyName.equals("0")) {
            partyName = "无帮派";
        }
        // Gender "0" maps to 男, and every other value, including an empty one, maps to 女.
        String gender = roleInfo.getGender().equals("0") ? "男" : "女";
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(roleInfo.getServerID());//角色所属服务器ID
        gameRoleInfo.setServerName(roleInfo.getServerName());//角色所属服务器名称
        gameRoleInfo.setGameRoleName(roleInfo.getRoleName());
        gameRoleInfo.setGameRoleID(roleInfo.getRoleID());//角色ID
        gameRoleInfo.setGameUserLevel(roleInfo.getRoleLevel());
        gameRoleInfo.setVipLevel(roleInfo.getVipLv());
        gameRoleInfo.setGameBalance(roleInfo.getBalance());
        gameRoleInfo.setPartyName(partyName);
        gameRoleInfo.setRoleCreateTime(roleInfo.getCreateTime());
        gameRoleInfo.setPartyId(roleInfo.getPartyId());
        gameRoleInfo.setGameRoleGender(gender);
        gameRoleInfo.setGameRolePower(roleInfo.getPower());
        gameRoleInfo.setPartyRoleId(roleInfo.getPartyMasterId());
        gameRoleInfo.setPartyRoleName(roleInfo.getPartyMasterName());
        gameRoleInfo.setProfessionId(roleInfo.getOccupationId());
        gameRoleInfo.setProfession(roleInfo.getOccupationName());
        // The friend list is fixed to 无 and is not taken from roleInfo.
        gameRoleInfo.setFriendlist("无");

        // dataType picks the QuickSDK call. "1" sends the role with true (new role), "2" and "3"
        // send it with false, and any other value sends nothing but still returns true.
        String dataType = roleInfo.getDataType();
        switch (dataType) {
            case "1":
                User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, true);
                break;
            case "2":
                User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, false);
                break;
            case "3":
                User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, false);
                break;
        }
        return true;
    }

}
