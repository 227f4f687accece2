/*
 * Base adapter over a plain list that counts a null list as empty. Subclasses create the view for
 * each position.
 */
package unnamed;

import android.view.View;

import java.util.List;

public abstract class ListDataAdapter<T> {
    public List<T> datas;

    public ListDataAdapter(List<T> datas) {
        this.datas = datas;
    }


    public int getCount() {
        return datas == null ? 0:datas.size();
    }

    public abstract View getView(int position);
}
