/*
 * Observer for the label-list request. It shows the view's loading indicator on start, wraps each
 * returned string in a ChooseLabelEntity, hands the list to the activity, and dismisses loading on
 * completion.
 */
package unnamed;

import com.live.jk.mine.entity.ChooseLabelEntity;
import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.net.LabelListObserver;

import java.util.ArrayList;
import java.util.List;

public class ChooseLabelObserver extends LabelListObserver<String> {
    public final ChooseLabelPresenter presenter;

    public ChooseLabelObserver(ChooseLabelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success(List<String> strings) {
        // The presenter's view is cast to ChooseLabelActivity below, so any other view type causes
        // a ClassCastException.
        List<ChooseLabelEntity> entityList = new ArrayList<>();
        for(String entity:strings){
            entityList.add(new ChooseLabelEntity(entity));
        }
        ((ChooseLabelActivity) presenter.view).showLabels(entityList);
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
