/*
 * Observer of a report sent by PersonalPresenter; it overrides only success, so all other
 * callbacks keep BaseObserver's behaviour.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class PersonalReportObserver extends BaseObserver {
    public final PersonalPresenter presenter;

    public PersonalReportObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A sent report only shows a toast.
     */
    @Override
    public void success() {
        ToastUtils.show("举报成功!");
    }
}
