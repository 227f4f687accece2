package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.message.views.fragment.MessageFragment_ViewBinding;

/**
 * Debounced click on the contacts button of the message page; forwards to clickContract.
 */
public class ContractClickListener extends DebouncingOnClickListener {

    public final MessageFragment target;

    public ContractClickListener(MessageFragment_ViewBinding viewBinding, MessageFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickContract();
    }
}
