package com.melbelio.app.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.melbelio.app.bean.Notif;
import com.melbelio.app.util.LogUtil;

/**
 * Receives the push service's custom messages and posts their extras (a JSON object such as
 * {"code":100,"order_id":12}) as a Notif on RxBus, where MainActivity prints and refreshes.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Only custom messages go on; other push actions, and intents without extras, end here.
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) || bundle == null) {
            return;
        }
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        LogUtil.d("--push-->" + extra);
        // Empty extras are logged above but never posted.
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        try {
            // fromJson returns null for a JSON null, hence the check. Malformed JSON throws and is
            // only logged.
            Notif notif = new Gson().fromJson(extra, Notif.class);
            if (notif != null) {
                // Posted from onReceive on the main thread. Subscribers run there unless they
                // observeOn another scheduler.
                RxBus.getDefault().post(notif);
            }
        } catch (JsonParseException e) {
            LogUtil.d("--push error-->" + e.getMessage());
        }
    }
}
