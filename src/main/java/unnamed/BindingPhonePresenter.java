package unnamed;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the phone binding screen: sends a binding code, counts down until another may be
 * sent, and binds the phone with the code. The screen learns of a bound phone through
 * LoadingObserver3, which carries the phone that was sent.
 */
public class BindingPhonePresenter extends BasePresenter<BindingPhoneActivity> {
    /** Time until another code may be sent, and the step of the countdown. */
    public static final long COUNT_DOWN_TIME = 60 * 1000L;
    public static final long COUNT_DOWN_UNIT = 1000L;

    public BindingPhonePresenter(BindingPhoneActivity view) {
        super(view);
    }

    /**
     * Asks the server for a code of type "bind" for the phone.
     */
    public void sendVerCode(String phone) {
        ApiFactory.getInstance().getVerCode(phone, "bind", new SendCodeObserver(this));
    }

    /**
     * Called once a code was sent: the count-down text stays unclickable until the timer ends.
     */
    public void onCodeSent() {
        new VerifyCodeTimer(this, COUNT_DOWN_TIME, COUNT_DOWN_UNIT).start();
    }

    public void bindPhone(String phone, String verCode) {
        ApiFactory.getInstance().bindingPhone(phone, verCode, new LoadingObserver3(this, phone));
    }
}
