/*
 * Binds each string row of a centred list popup. It sets the row text and shows an icon when the
 * popup's e array has an entry at that position. When the popup's f is not -1, the row at position
 * f gets a visible check and the accent colour, and other rows get the default title colour.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.widget.CheckView;

import java.util.List;

public	class CenterListAdapter extends BaseListAdapter<String> {

        public final CenterListPopupView popupView;
        public CenterListAdapter(CenterListPopupView dialog,List<String> list, int itemLayoutId) {
            super(list, itemLayoutId);
            popupView = dialog;
        }

        @Override
        public void convert(ItemViewHolder holder, String item, int pos) {
            holder.setText(R.id.tv_text, item);
            // The length check keeps pos inside e; a null or shorter e hides the icon instead of
            // reading past the array.
            if (popupView.e != null && popupView.e.length > pos) {
                holder.getView(R.id.iv_image).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_image).setBackgroundResource(popupView.e[pos]);
            } else {
                holder.getView(R.id.iv_image).setVisibility(View.GONE);
            }
            // With f equal to -1, check visibility and text colour are not touched for any row.
            if (popupView.f != -1) {
                // The check view is optional in the row layout, so it is styled only when present;
                // the text colour is set either way.
                if (holder.getView(R.id.check_view) != null) {
                    holder.getView(R.id.check_view).setVisibility(pos == popupView.f ? View.VISIBLE : View.GONE);
                    ((CheckView) holder.getView(R.id.check_view)).setColor(PopupBuilder.getColor());
                }
                ((TextView) holder.getView(R.id.tv_text)).setTextColor(pos == popupView.f ? PopupBuilder.getColor() : popupView.getResources().getColor(R.color._xpopup_title_color));
            }
            // Only the last row of d hides its divider; every other row shows it.
            holder.getView(R.id.xpopup_divider).setVisibility(pos == popupView.d.length - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }
