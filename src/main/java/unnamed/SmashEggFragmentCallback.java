package unnamed;

import com.live.jk.smashEgg.views.SmashEggNormalFragment;

public class SmashEggFragmentCallback implements EggConfigListener {
    public final SmashEggNormalFragment fragment;

    public SmashEggFragmentCallback(SmashEggNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEggConfigSelected(int position) {
        // Routes the chosen position through the fragment's static forwarder.
        SmashEggNormalFragment.forwardRequestEggConfig(this.fragment, position);
    }
}
