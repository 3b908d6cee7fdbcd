/*
 * Connects the KYPlatform host interface (IKuyouSDK) to the N7277Game channel SDK. Most activity
 * lifecycle calls are forwarded to N7277Game through KYPlatform runOnMain, while onCreate
 * registers mSdkListener and calls init directly. sendData parses a JSON string into role fields
 * kept on the instance, and upload later reads those fields to submit role info, so an upload
 * reflects the most recent sendData. showLogin and showPay start SDK flows whose outcomes come
 * back asynchronously through mSdkListener, which relays them to the host as numeric KYPlatform
 * callback codes such as 2001 for login and 2006 for logout.
 */
package com.example.channel_7277;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.kuyou.IKuyouSDK;
import com.kuyou.KYPlatform;
import com.n7277p.sdk.open.InitResult;
import com.n7277p.sdk.open.LoginResult;
import com.n7277p.sdk.open.N7277Game;
import com.n7277p.sdk.open.N7277OrderInfo;
import com.n7277p.sdk.open.N7277RoleInfo;
import com.n7277p.sdk.open.PayResult;
import com.n7277p.sdk.open.SDKListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class KuyouSDK extends IKuyouSDK{
	private static final String TAG = "channel_7277";
	private String sdkchannelId = "";
	private String sdkgameId = "";
	private String sdkidConfig = "";

	/**
	 * 获取渠道ID，为空时从配置读取
	 */
	private String getSdkChannelId() {
		// Reads the channel id from KYPlatform config on first use and keeps it in the field for
		// later calls. If the config also yields an empty value, the read is repeated on the next
		// call.
		if (sdkchannelId == null || "".equals(sdkchannelId)) {
			sdkchannelId = KYPlatform.config().channelId();
		}
		return sdkchannelId;
	}

	/**
	 * Caches the game id the same way the channel id is cached: it is read from config only while
	 * the field is null or empty.
	 */
	private String getSdkGameId() {
		if (sdkgameId == null || "".equals(sdkgameId)) {
			sdkgameId = KYPlatform.config().gameId();
		}
		return sdkgameId;
	}

	/**
	 * Runs only after a successful auth. It combines the login result, the configured ids and the
	 * device and package info into a map, serializes the map with mapToUrl, keeps the result in
	 * loginRet and passes it to the host under callback code 2001.
	 */
	private void setAccountInfo(LoginResult authResult) {
		final String gameId = getSdkGameId();
		final String channelId = getSdkChannelId();
		final String sdkId = getSDKId();
		final String ky_code = KYPlatform.info().getImei();

		Map<String, String> data = new HashMap<String, String>();
		data.put("comsdk_token", authResult.getToken());//平台验证令牌
		data.put("uid", authResult.getGame_uid());//平台用户ID
		// The key game_id takes the client uid from the login result, while gameId below holds the
		// configured game id, so the two keys carry different values.
		data.put("game_id", authResult.getClient_uid());//用户游戏ID
		data.put("gcid", channelId);//渠道ID
		data.put("gameId", gameId);//游戏ID
		data.put("sdk_id", sdkId);
		data.put("ky_code", ky_code);
		// ky_id carries the same channel id as gcid.
		data.put("ky_id", channelId);
		data.put("sh_ver", KYPlatform.info().getVersionName());
		data.put("package", KYPlatform.info().getPackageName());
		loginRet = mapToUrl(data);
		KYPlatform.getInstance().callback(2001, loginRet);
	}


	/**
	 * Holds the last serialized login payload; only setAccountInfo writes it.
	 */
	private String loginRet;

	@Override
	public String callInit(String callback) {
		// Reports init success to the host right away with code 2000, without waiting for the SDK.
		// The SDK itself is initialised in onCreate, and its listener can later send 2000 with
		// "init sdk:false".
		KYPlatform.getInstance().callback(2000, "true");
		return "";
	}

	@Override
	public Boolean isSupport(int type) {
		return super.isSupport(type);
	}

	@Override
	public String switchAccount(String callback) {
		return "";
	}

	@Override
	public String userCenter(String callback) {
		return "";
	}

	@Override
	public String loginInfo(String callback) {
		return "";
	}

	@Override
	public String SetCallback(String callback) {
		return "";
	}

	@Override
	public Boolean finish() {
		return null;
	}

	@Override
	public ClassLoader getClassLoader(ClassLoader loader) {
		return null;
	}

	@Override
	public Resources getResources(Resources resources) {
		return null;
	}

	@Override
	public String loginOut(String callback) {
		// Logout is posted to the main thread, so the call returns before it finishes; the outcome
		// reaches the host through mSdkListener.onLogout as code 2006.
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				N7277Game.logout();
				return false;
			}
		});

		return "";
	}

	@Override
	public Boolean onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				// The request code, result code and intent are captured as final locals so the
				// main-thread callback can forward them to the SDK unchanged.
				N7277Game.onActivityResult(getActivity(), requestCode, resultCode, data);
				return false;
			}
		});
		return null;
	}

	@Override
	public Boolean onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
		return null;
	}

	@Override
	public Boolean onBackPressed() {
		return null;
	}

	@Override
	public Boolean onConfigurationChanged(final Configuration newConfig) {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				N7277Game.onConfigurationChanged(getActivity(),newConfig);
				return false;
			}
		});
		return null;
	}

	@Override
	public Boolean onCreate(Bundle savedInstanceState) {

		// The listener is set before init so that init results reach mSdkListener. An exception
		// from either call is printed and swallowed, and N7277Game.onCreate still runs. Unlike the
		// other lifecycle hooks, this runs on the calling thread rather than through runOnMain.
		try {
			N7277Game.setSDKListener(mSdkListener);
			N7277Game.init(getActivity());
		} catch(Exception ex) {
			ex.printStackTrace();
		}

		N7277Game.onCreate(getActivity());
		return null;
	}

	@Override
	public Boolean onDestroy() {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				N7277Game.onDestroy(getActivity());
				return false;
			}
		});
		return null;
	}

	@Override
	public Boolean onNewIntent(final Intent intent) {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				N7277Game.onNewIntent(getActivity(),intent);
				return false;
			}
		});
		return null;
	}

	@Override
	public Boolean onPause() {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				N7277Game.onPause(getActivity());
				return false;
			}
		});
		return null;
	}

	@Override
	public Boolean onPostCreate(Bundle savedInstanceState) {
		return null;
	}

	@Override
	public Boolean onPostResume() {
		return null;
	}

	@Override
	public Boolean onRestart() {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				N7277Game.onRestart(getActivity());
				return false;
			}
		});
		return null;
	}

	@Override
	public Boolean onRestoreInstanceState(Bundle savedInstanceState) {
		return null;
	}

	@Override
	public Boolean onResume() {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				N7277Game.onResume(getActivity());
				return false;
			}
		});
		return null;
	}

	@Override
	public Boolean onSaveInstanceState(Bundle outState) {
		return null;
	}

	@Override
	public Boolean onStart() {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				N7277Game.onStart(getActivity());
				return false;
			}
		});
		return null;
	}

	@Override
	public Boolean onStop() {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				N7277Game.onStop(getActivity());
				return false;
			}
		});
		return null;
	}

	@Override
	public Boolean onTitleChanged(CharSequence title, int color) {
		return null;
	}

	@Override
	public Boolean onWindowFocusChanged(boolean hasFocus) {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				return false;
			}
		});
		return null;
	}

	@Override
	public String sendData(String data) {
		// Each call overwrites all sixteen stored role fields from the JSON string, so upload
		// always sends the values from the latest sendData, whatever the command was. clubName is
		// read with "0" as the third argument, while every other field uses "".
		JSONObject obj = str2Json(data);
		cCmd = getJValue(obj, "cmd", "");
		cServerId = getJValue(obj, "serverId", "");
		cRoleId = getJValue(obj, "roleId", "");
		cAccount = getJValue(obj, "account", "");
		cNick = getJValue(obj, "nick", "");
		cLevel = getJValue(obj, "level", "");
		cVipLevel = getJValue(obj, "vipLevel", "");
		cYb = getJValue(obj, "yb", "");
		cClubName = getJValue(obj, "clubName", "0");
		cServerName = getJValue(obj, "serverName", "");
		cCreateRoleTime = getJValue(obj, "createRoleTime", "");
		cLevelUpTime = getJValue(obj, "levelUpTime", "");
		cAllChongZhi = getJValue(obj, "allChongZhi", "");
		cAllXiaoFei = getJValue(obj, "allXiaoFei", "");
		cRoleOccupation = getJValue(obj, "roleOccupation", "");
		cRoleFight = getJValue(obj, "roleFight", "");

		// A time of "0" becomes the current Unix time in whole seconds; for example, 12345678 ms
		// becomes "12345".
		if(cCreateRoleTime.equals("0")) {
			cCreateRoleTime = "" + System.currentTimeMillis() / 1000L;
		}

		if(cLevelUpTime.equals("0")) {
			cLevelUpTime = "" + System.currentTimeMillis() / 1000L;
		}

		// Commands are matched ignoring case. createRole uploads type "1", enterGameServer uploads
		// "2" and levelChange uploads "3". Any other command only refreshes the stored fields, and
		// the method returns "true" in every case.
		if ("createRole".equalsIgnoreCase(cCmd)) {
			upload("1");
		} else if ("enterGameServer".equalsIgnoreCase(cCmd)) {
			upload("2");
		} else if (!"".equalsIgnoreCase(cCmd)) {
			if ("levelChange".equalsIgnoreCase(cCmd)) {
				upload("3");
			} else if ("serverSelect".equalsIgnoreCase(cCmd)) {

			}
		}

		return "true";
	}

	@Override
	public String showLogin(String callback) {
		// Login is started on the main thread, and its result comes back through onAuthResult
		// rather than through this return value.
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message message) {
				N7277Game.login();
				return false;
			}
		});
		return "true";
	}

	/**
	 * Role fields are written by sendData and read by upload; they stay null until the first
	 * sendData call.
	 */
	private String cCmd;
	private String cServerId;
	private String cAccount;
	private String cLevel;
	private String cNick;
	private String cVipLevel;
	private String cRoleId;
	private String cYb;
	private String cClubName;
	private String cServerName;
	private String cCreateRoleTime;
	private String cLevelUpTime;
	private String cAllChongZhi;
	private String cAllXiaoFei;
	private String cRoleOccupation;
	private String cRoleFight;

	@Override
	public String showPay(final String data) {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message message) {
				// Parsing and the order call both run inside the main-thread callback, so showPay
				// returns "true" before the order has been built or sent.
				JSONObject obj = str2Json(data);
				String serverId = getJValue(obj, "serverId", "");
				String roleId = getJValue(obj, "roleId", "");
				String account = getJValue(obj, "account", "");
				String nick = getJValue(obj, "nick", "");
				String level = getJValue(obj, "level", "");
				String vipLevel = getJValue(obj, "vipLevel", "");
				String payNum = getJValue(obj, "payNum", "");
				String payName = getJValue(obj, "payName", "");
				String payCount = getJValue(obj, "payCount", "");
				String bill_id = getJValue(obj, "billNO", "");
				String payUrl = getJValue(obj, "payUrl", "");
				String yb = getJValue(obj, "yb", "");
				String clubName = getJValue(obj, "clubName", "");
				String serverName = getJValue(obj, "serverName", "");
				String shopId = getJValue(obj, "produceId", "");
				String descript = getJValue(obj, "descript", "");
				String exchange = getJValue(obj, "exchange", "");
				String ext = getJValue(obj, "ext", "");

				N7277OrderInfo orderInfo = new N7277OrderInfo();
				// bill_id is also passed to setCallBack below, so the order carries the same id in
				// two places.
				orderInfo.setCpOrderId(bill_id); //CP订单ID
				orderInfo.setProductId(shopId); //商品ID
				orderInfo.setProductName(payName); //商品名称
				orderInfo.setProductDesc(descript); //商品描述
				// payNum is treated as an integer in hundredths and sent as a two-decimal string with a
				// dot in any locale, so 600 becomes "6.00" and 1 becomes "0.01".
				orderInfo.setPrice(String.format(Locale.US, "%.2f", stringToInt(payNum, 100) / 100.0)); //商品价格
				orderInfo.setBuyNum("1"); //购买数量
				// The currency name is fixed, while the ratio comes from the exchange field of the
				// request.
				orderInfo.setCurrencyName("仙玉");
				orderInfo.setRatio(exchange);
				orderInfo.setServerId(serverId); //区服ID
				orderInfo.setServerName(serverName); //区服名称
				orderInfo.setRoleId(roleId); // 玩家角色ID
				orderInfo.setRoleLevel(level); //玩家角色等级
				orderInfo.setRoleName(nick); // 角色名称
				orderInfo.setVip(vipLevel); //游戏内VIP等级
				orderInfo.setCoinNum(yb); //当前游戏币剩余
				orderInfo.setCallBack(bill_id); //CP订单ID
				// The add time is sent in whole seconds, in the same unit as the role times in
				// sendData.
				orderInfo.setAddTime("" + System.currentTimeMillis()/1000); //订单添加时间戳
				orderInfo.setPayNotifyUrl(""); //发货地址,可空
				orderInfo.setExtension("{}"); //扩展参数
				N7277Game.orderAndPay(orderInfo);
				return false;
			}
		});
		return "true";
	}

	@Override
	public String confirmUserName(String callback) {
		return "";
	}

	@Override
	public Boolean PressBack(String callback) {
		// The back press is forwarded first and then an exit is requested. When the SDK finishes
		// exiting, onExitResult closes the activity and the process. The method returns true
		// whatever the outcome.
		N7277Game.onBackPressed(getActivity());
		N7277Game.exit();
		return true;
	}

	@Override
	public Boolean startActivity(Intent intent, Bundle options) {
		return null;
	}

	@Override
	public Boolean startActivityForResult(Intent intent, int requestCode) {
		return null;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		KYPlatform.getInstance().runOnMain(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				return false;
			}
		});
		return false;
	}

	/**
	 * 向SDK提交角色数据
	 */
	public void upload(String type) {
		// Reads only the fields stored by the last sendData, so a call made before any sendData
		// submits nulls. The gender, occupation id, party id and party master fields are always
		// sent as "0".
		N7277RoleInfo roleInfo = new N7277RoleInfo();
		// type is the string chosen in sendData: "1", "2" or "3".
		roleInfo.setDataType(type); //1=角色创建,2=游戏网关进入,3=角色等级升级
		roleInfo.setServerID(cServerId); // 游戏服ID
		roleInfo.setServerName(cServerName); //游戏服名字
		roleInfo.setRoleID(cRoleId);//游戏角色ID
		roleInfo.setRoleName(cNick);//游戏角色昵称
		roleInfo.setBalance(cYb);  //剩余元宝
		roleInfo.setRoleLevel(cLevel);// 游戏角色等级
		roleInfo.setVipLv(cVipLevel);//游戏角色VIP等级
		roleInfo.setCreateTime(cCreateRoleTime); //游戏角色创建时间, 单位秒
		roleInfo.setUpdateTime(cLevelUpTime); //游戏角色等级变化时间, 单位秒
		roleInfo.setGender("0");	 //游戏角色性别， 不清楚可传0
		roleInfo.setOccupationId("0"); //给0
		roleInfo.setOccupationName(cRoleOccupation); //游戏角色职业名称，不清楚给 0
		roleInfo.setPower(cRoleFight);  //游戏角色战力， 不清楚给 0
		roleInfo.setPartyId("0");   //游戏角色所属帮派ID， 不清楚给 0
		roleInfo.setPartyName(cClubName); //游戏角色所属帮派名称， 不清楚给 0
		roleInfo.setPartyMasterId("0"); //游戏角色所属帮派老大角色ID， 不知道给 0
		roleInfo.setPartyMasterName("0"); //游戏角色所属帮派老大角色名字，不知道给 0
		roleInfo.setExtension("{}");	 //其他参数
		N7277Game.submitRoleInfo(roleInfo);
	}

	/**
	 * Registered in onCreate. SDK events are mapped to host callback codes here, and the auth and
	 * logout results are moved onto the UI thread with runOnUiThread before the host is notified.
	 */
	private SDKListener mSdkListener = new SDKListener() {
		/**
		 * 初始化结果回调
		 */
		@Override
		public void onInitResult(InitResult result) {
			super.onInitResult(result);
		}

		@Override
		public void onExitResult() {
			// The activity is finished first, and then the JVM exits with status 0, so no code
			// after this line runs.
			super.onExitResult();
			//SDK退出后结束游戏进程
			getActivity().finish();
			System.exit(0);
		}

		@Override
		public void onAuthResult(final LoginResult authResult) {
			super.onAuthResult(authResult);
			// On success setAccountInfo sends code 2001 with the serialized payload. On failure
			// the same code carries an empty string, so the host can tell the two cases apart by
			// the payload.
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (authResult.isSuc()) {
						setAccountInfo(authResult);
					} else {
						KYPlatform.getInstance().callback(2001, "");
					}
				}
			});
		}

		@Override
		public void onLogout() {
			super.onLogout();
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					KYPlatform.getInstance().callback(2006, "注销成功");
				}
			});
		}

		@Override
		public void onPayResult(final PayResult payResult) {
			super.onPayResult(payResult);
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {

				}
			});
		}

		@Override
		public void onSubmitRole(int type, String message) {
			super.onSubmitRole(type, message);
		}

		@Override
		public void onResult(int id, String msg) {
			super.onResult(id, msg);
			// An id of 1 sends 999999 with "init sdk:true", 2 sends 2000 with "init sdk:false",
			// and 4 sends 2001 with an empty payload, the same signal as a failed login. Other ids
			// go only to the super method.
			switch (id) {
				case 1: {//初始化成功
					KYPlatform.getInstance().callback(999999, "init sdk:true");
					break;
				}
				case 2: {//初始化失败
					KYPlatform.getInstance().callback(2000, "init sdk:false");
					break;
				}
				case 4: {
					KYPlatform.getInstance().callback(2001, "");
					break;
				}
			}
		}
	};

}
