/*
 * Runs a contact search when the user confirms the input field. It hides the keyboard, reads the
 * trimmed keyword, maps the current pager page to a contact type and asks the presenter for
 * results page 1.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.ContactActivity;

public class ContactSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ContactActivity contactActivity;

    public ContactSearchEditorActionListener(ContactActivity contactActivity) {
        this.contactActivity = contactActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A null event is rejected first, so editor actions that arrive without a key event never
        // search.
        if (event == null)
            return false;
        // Goes on when either the action id or the key code matches.
        if ((actionId != 4) && (event.getKeyCode() != 66))
            return false;
        // Only action code 1 starts the search, but every event that gets this far returns true
        // and so counts as handled.
        if (event.getAction() == 1) {
            KeyboardUtil.hideKeyboard(this.contactActivity);
            String keyword = this.contactActivity.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.show("请输入搜索内容");
                return false;
            }
            // Page 0 maps to CONTACT_FRIEND, page 1 to CONTACT_ATTENTION, and any other page to
            // CONTACT_FANS.
            int item = this.contactActivity.viewPager.getCurrentItem();
            EContactType type = EContactType.CONTACT_FANS;
            if (item == 0) {
                type = EContactType.CONTACT_FRIEND;
            } else if (item == 1) {
                type = EContactType.CONTACT_ATTENTION;
            }
            ((ContactPresenter2)ContactActivity.presenterOf(this.contactActivity)).searchContacts(keyword, type, 1);
        }
        return true;
    }
}
