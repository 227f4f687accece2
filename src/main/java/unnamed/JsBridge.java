/*
 * Bridges JSON requests from a web page to native code. handleRequest parses clientId, param, func
 * and bundleName into a "call" message and hands it to dispatch. dispatch rejects an empty
 * bundleName with an error callback and otherwise runs a DispatchTask on the main thread.
 * sendResult builds a "callback" message that carries an error code's ordinal, and either sends it
 * straight through the handler or routes it back through dispatch. On the native side, a "toast"
 * bundle shows a toast and schedules a ToastDismissTask after the toast's display time.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BridgeMessage.ErrorCode;

public class JsBridge {
    public Context context;
    public BridgeHandler handler;

    public JsBridge(Context context, BridgeHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * 处理 Js 发过来的请求：解析 clientId、param、func 和 bundleName 后分发
     * @param requestJson 请求的 Json 字符串
     */
    public void handleRequest(String requestJson) {
        String clientId = null;
        String func;
        String bundleName;
        JSONObject param;
        try {
            JSONObject request = new JSONObject(requestJson);
            // A missing clientId makes getString throw before clientId is assigned, so the catch
            // sends no reply; an empty clientId returns quietly.
            clientId = request.getString("clientId");
            if (TextUtils.isEmpty(clientId)) {
                return;
            }
            // getJSONObject throws when param is absent or not an object, and because clientId is
            // already known, that ends in the RUNTIME_ERROR reply below.
            JSONObject tempParam = request.getJSONObject("param");
            if (!(tempParam instanceof JSONObject)) {
                tempParam = null;
            }
            param = tempParam;
            func = request.getString("func");
            bundleName = request.getString("bundleName");
            // The message is built only after every field has parsed, so a malformed request never
            // reaches dispatch.
            BridgeMessage message = new BridgeMessage("call");
            message.setBundleName(bundleName);
            message.setFunc(func);
            message.setParam(param);
            message.setClientId(clientId);
            dispatch(message);
        } catch (Exception e) {
            /*
            处理 Bridge 中发生的异常错误
             */
            if (!TextUtils.isEmpty(clientId)) {
                // The reply is addressed by clientId, so it is sent only when clientId was read.
                // local=true hands it straight to the handler instead of running dispatch again.
                try {
                    sendResult(clientId, ErrorCode.RUNTIME_ERROR, true);
                } catch (JSONException ignored) {
                    // 不作处理
                }
            }
        }
    }

    /**
     * 处理请求：bundleName 为空时回调参数错误，否则在主线程处理
     * @param message Bridge的消息体
     * @throws JSONException 处理 Json 时可能发生的异常
     */
    public void dispatch(BridgeMessage message) throws JSONException {
        if (message == null) {
            return;
        }
        // An empty bundleName is answered with INVALID_PARAMETER on the calling thread; only
        // messages that pass this check are sent to the main thread.
        if (TextUtils.isEmpty(message.getBundleName())) {
            sendResult(message.getClientId(), ErrorCode.INVALID_PARAMETER, true);
            return;
        }
        // runOnMainThread runs the task inline when already on the UI thread, so the call may
        // finish before dispatch returns.
        runOnMainThread(new DispatchTask(this, message));
    }

    /**
     * 向 callBackId 回调错误码；local 为 true 时直接交给 handler，否则重新分发
     * @param callBackId 错误消息体的回调id
     * @param errorCode 错误码
     * @param local 是否直接交给 handler
     * @throws JSONException 处理 Json 时可能发生的异常
     */
    public final void sendResult(String callBackId, ErrorCode errorCode, boolean local) throws JSONException {
        // Without a client id there is no target for the reply, so nothing is sent.
        if (TextUtils.isEmpty(callBackId)) {
           return;
        }
        JSONObject param = new JSONObject();
        // The error goes out as the enum ordinal, so reordering ErrorCode changes the numbers the
        // page receives.
        param.put("error", errorCode.ordinal());
        BridgeMessage callBackMessage = new BridgeMessage("callback");
        callBackMessage.setParam(param);
        callBackMessage.setClientId(callBackId);
        // The local path casts handler to ResponseDispatcher, so any other handler type throws
        // ClassCastException here.
        if(local) {
            ((ResponseDispatcher)handler).send(callBackMessage);
        } else {
            dispatch(callBackMessage);
        }
    }

    /**
     * 处理发给 native 的消息，目前只处理 toast
     * @param message Bridge的消息体
     * @return 始终为 NONE_ERROR
     */
    public final ErrorCode handleNative(BridgeMessage message) {
        if (message == null) {
            return ErrorCode.NONE_ERROR;
        }
        // Only the "toast" bundle has an effect, and every path returns NONE_ERROR, including a
        // null message.
        if ("toast".equals(message.getBundleName())) {
            showToast(message);
        }
        return ErrorCode.NONE_ERROR;
    }

    /**
     * 根据 param 中的 content 和 duration 弹出 toast，并启动定时任务
     * @param message Bridge的消息体
     */
    public final void showToast(BridgeMessage message) {
        JSONObject param = message.getParam();
        String content = param.optString("content");
        // Values of 2500 or more pick LENGTH_LONG: 3000 gives long, while 2000 or a missing value
        // (read as 0) gives short.
        int duration = param.optInt("duration") >= 2500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast.makeText(context, content, duration).show();
        // The toast is shown for 3500 ms when long and 2000 ms when short.
        long delay = duration == Toast.LENGTH_LONG ? 3500L : 2000L;
        // Each toast creates its own Timer, and ToastDismissTask runs on that Timer's background
        // thread, not on the main thread.
        new Timer().schedule(new ToastDismissTask(this, message), delay);
    }

    /**
     * 运行在主线程
     */
    public static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Comparing loopers tells whether the caller is on the main thread. Otherwise the runnable
        // is posted and runs later, so the caller cannot rely on it having finished.
        boolean isUiThread = Looper.getMainLooper() == Looper.myLooper();
        if (isUiThread) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
