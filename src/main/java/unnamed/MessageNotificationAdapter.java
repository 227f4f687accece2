/*
 * List adapter that renders system message notifications. Each row shows the message text, an
 * optional "more" link and an optional date. Because row views are recycled, convert first hides
 * the link and clears its listener, then decides from the link type what to do. For "outside", a
 * tap opens the URL through an ACTION_VIEW chooser. For "h5", a tap opens the URL inside
 * WebviewActivity.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.net.response.MessageNotificationResponse;
import com.live.ngjk.R;

import java.util.List;

public class MessageNotificationAdapter extends BaseQuickAdapter<MessageNotificationResponse, BaseViewHolder> {

  public MessageNotificationAdapter(List<MessageNotificationResponse> data) {
    super(R.layout.layout_message_notification_system, data);
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, MessageNotificationResponse messageNotificationResponse) {
    // A null item leaves the recycled row exactly as it was.
    if (messageNotificationResponse == null) {
      return;
    }
    TextView tvContent = baseViewHolder.getView(R.id.tv_content_session_other);
    AppStartupHelper.setText(tvContent, messageNotificationResponse.getMessage_content(), false);
    TextView tvMore = baseViewHolder.getView(R.id.tv_more);
    // Reset step: a reused holder may still carry the previous item's visible link and click
    // handler.
    baseViewHolder.setGone(R.id.tv_more, true);
    tvMore.setOnClickListener(null);
    // Needs a non-null link type. An empty URL keeps the link hidden even when the type matches.
    if (messageNotificationResponse.getLink_type().equals("outside") && !TextUtils.isEmpty
        (messageNotificationResponse.getMessage_url())) {
      baseViewHolder.setVisible(R.id.tv_more, true);
      tvMore.setOnClickListener(v -> {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(messageNotificationResponse.getMessage_url());
        intent.setData(content_url);
        // Checks that some activity can handle the VIEW intent before opening the chooser. If none
        // can, a toast is shown and nothing is started.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
          PackageManager packageManager = getContext().getPackageManager();
          intent.resolveActivity(packageManager);
          getContext().startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
          ToastUtils.showToast("链接错误或无浏览器");
        }
      });
    }
    // The two checks are independent, but one string cannot equal both "outside" and "h5", so at
    // most one listener is installed.
    if (messageNotificationResponse.getLink_type().equals("h5") && !TextUtils.isEmpty(messageNotificationResponse
        .getMessage_url())) {
      baseViewHolder.setVisible(R.id.tv_more, true);
      tvMore.setOnClickListener(v -> {
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        // The URL and the fixed type "1" travel as extras for WebviewActivity to read.
        intent.putExtra("BANNER_URL", messageNotificationResponse.getMessage_url());
        intent.putExtra("BANNER_TYPE", "1");
        getContext().startActivity(intent);
      });
    }
    // A zero date hides the date view. Any other value is formatted by DateFormatter and shown.
    // Both branches set visibility because rows are reused.
    if (messageNotificationResponse.getDate() != 0) {
      baseViewHolder.setVisible(R.id.tv_date_session_message, true);
      baseViewHolder.setText(R.id.tv_date_session_message, DateFormatter.formatDate(messageNotificationResponse.getDate()));
    } else {
      baseViewHolder.setGone(R.id.tv_date_session_message, true);
    }
  }
}
