/*
 * Adds identifying headers to each outgoing OkHttp request and checks each response body before
 * passing it on. The intercept method copies the request and sets the client type, marketing
 * channel, version, app id and a per-device UUID header, plus the user's token when one is stored,
 * then proceeds down the chain. It reads the whole response body as a string and parses it into
 * BaseResponse. It then either fails the call on code -9999 or returns a copy of the response with
 * a new body built from that string.
 */
package com.live.jk.net.interceptor;

import android.text.TextUtils;

import com.live.jk.App;
import com.live.jk.baselibrary.net.response.BaseResponse;
import com.live.jk.manager.user.UserManager;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.ToastUtils;
import unnamed.DeviceUuidFactory;
import unnamed.GsonHelper;

public class HeadInterceptor implements Interceptor {

    /**
     * Header names and the fixed client-type value sent with requests; builder.header replaces any
     * header of the same name already on the request.
     */
    public final String clientKey = "my-client-type";
    public final String clientValue = "and";
    public final String tokenKey = "my-token";
    public final String marketKey = "my-marketing";
    public final String versionKey = "my-version";
    public final String app_id = "my-appid";
    public final String os_id = "my-os-id";

    public final String randomKey = "r";
    public final String tokenSign = "token";
    public final String currentTime_id = "t";
    public final String sign_key = "sign_key";
    public final String api_url = "api_url";
    public String resultStr;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        String token = UserManager.getInstance().getToken();
        // The token header is added only when a non-empty token is stored, so requests without a
        // login go out with no token header rather than an empty one.
        if (!TextUtils.isEmpty(token)) {
            builder.header(tokenKey, token);
        }
        builder.header(clientKey, clientValue);
        builder.header(marketKey, "oppo");
        builder.header(versionKey, "1.7.6");
        builder.header(app_id, "11");
        // The device UUID comes from DeviceUuidFactory for the application context and is sent as
        // text in the os-id header.
        UUID uuid_android = DeviceUuidFactory.getInstance(App.getAppContext()).getDeviceUuid();
        builder.header(os_id, uuid_android.toString());

        Request newRequest = builder.build();

        // The headers above must be set before this call to reach the server; everything after it
        // works on the server's reply.
        Response response = chain.proceed(newRequest);

        // The body can only be read once, so it is rebuilt from the read string below
        MediaType mediaType = response.body().contentType();
        String resultStr = response.body().string();
        // Every body is parsed as BaseResponse whatever the endpoint, so only the shared code
        // field is checked here.
        BaseResponse resp = GsonHelper.fromJson(resultStr, BaseResponse.class);
        if ("-9999".equals(resp.getCode())) {
            ToastUtils.showMessage("获取服务器数据出现异常！");
            // After the toast, throwing IOException turns this exchange into a failed call for the
            // caller, and no body is returned.
            throw new IOException("Server returned failure code -9999");
        } else {
            // Status, headers and other fields come from the original response; only the body is
            // replaced.
            return response.newBuilder().body(ResponseBody.create(mediaType, resultStr)).build();
        }
    }
}
