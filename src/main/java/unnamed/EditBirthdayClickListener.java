/*
 * Debounced click handler that sends a click to the edit activity's birthday handler. The view
 * binding passed in is accepted but never kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class EditBirthdayClickListener extends DebouncingOnClickListener {
  public final EditActivity activity;

  public EditBirthdayClickListener(EditActivity_ViewBinding binding,
      EditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickBirthday();
  }
}
