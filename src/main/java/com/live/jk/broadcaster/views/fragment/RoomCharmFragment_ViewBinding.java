/*
 * Connects RoomCharmFragment to its layout. The constructor finds the indicator and the pager and
 * stores them in the fragment's fields, and unbind sets them back to null.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomCharmFragment_ViewBinding implements Unbinder
{
   public RoomCharmFragment target;

   public RoomCharmFragment_ViewBinding(RoomCharmFragment target, View source)
   {
      this.target = target;
      target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_list, "field 'indicator'",
         MagicIndicator.class);
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'viewPager'", ViewPager.class);
   }

   @Override
   public void unbind()
   {
      RoomCharmFragment target = this.target;
      // A second call to unbind throws, because the first call clears target.
      if (target == null)
      {
         throw new IllegalStateException("Bindings already cleared.");
      }
      // Cleared before the fields are reset so that a repeat call reaches the check above.
      this.target = null;

      target.indicator = null;
      target.viewPager = null;

   }
}
