/*
 * Click handler for the diamond record screen that calls the activity's back method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity;
import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity_ViewBinding;

public class DiamondRecordBackClickListener extends DebouncingOnClickListener {
   public DiamondRecordBackClickListener(DiamondToMoneyRecordActivity_ViewBinding viewBind, DiamondToMoneyRecordActivity activity) {
      this.activity = activity;
   }

   public final DiamondToMoneyRecordActivity activity;

   /**
    * The debouncing base class routes an accepted click here and drops clicks that follow it too
    * closely, so a quick double tap calls back only once.
    */
   @Override
   public void doClick(View p1) {
      this.activity.back();
   }
}
