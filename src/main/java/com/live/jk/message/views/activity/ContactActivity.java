/*
 * Contact screen with three tabs (friends, following, fans) in a ViewPager driven by a
 * MagicIndicator, plus a search box. init wires the indicator, builds one ContactChildFragment per
 * type, installs the adapter and only then jumps to the tab passed in the intent. A search
 * submitted from the box goes through ContactSearchEditorActionListener, which reaches the
 * presenter through presenterOf. Results come back through showSearchResult and open in
 * ContactSearchPopup.
 */
package com.live.jk.message.views.activity;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.baseUI.BaseFragment;
import com.live.jk.baselibrary.indicator.Navigator;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.fragment.ContactChildFragment;
import com.live.jk.net.response.ContactResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ContactPresenter2;
import unnamed.ContactSearchEditorActionListener;
import unnamed.ContactSearchPopup;
import unnamed.FragmentListPagerAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.ToastUtils;

/**
 * 通讯录
 */
public class ContactActivity extends BaseActivity<ContactPresenter2> {

    @BindView(R.id.vp_contact)
    public ViewPager viewPager;
    @BindView(R.id.indicator_contact)
    public MagicIndicator indicator;
    @BindView(R.id.et_search)
    public EditText etInput;
    @BindView(R.id.ll_search_broadcaster_main)
    public LinearLayout llSearch;
    public ContactSearchPopup searchHelper;
    /**
     * Tab index read from the launching intent, or 0 when the extra is absent.
     */
    public int initialTab;


    @Override
    public int setLayoutRes() {
        return R.layout.activity_contact;
    }

    @Override
    public ContactPresenter2 initPresenter() {
        return new ContactPresenter2(this);
    }

    @Override
    public void init() {
        super.init();

        initialTab = getIntent().getIntExtra("0x003", 0);

        // Title order must match the fragment list below, because the indicator and the pager both
        // work by position.
        String[] titles = {"好友", "关注", "粉丝"};

        indicator.setNavigator(new Navigator(this, titles, viewPager));

        ViewPagerHelper.bind(indicator, viewPager);

        List<BaseFragment> list = new ArrayList<>();
        list.add(new ContactChildFragment(EContactType.CONTACT_FRIEND));
        list.add(new ContactChildFragment(EContactType.CONTACT_ATTENTION));
        list.add(new ContactChildFragment(EContactType.CONTACT_FANS));

        // A limit of 3 keeps every tab's fragment alive while swiping, so none is rebuilt.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), list));

        etInput.setOnEditorActionListener(new ContactSearchEditorActionListener(this));

        searchHelper = new ContactSearchPopup(this);

        // Runs after the adapter is set so the page exists; false skips the scroll animation.
        viewPager.setCurrentItem(initialTab, false);
    }

    /**
     * The screen's presenter, for its editor-action listener.
     */
    public static ContactPresenter2 presenterOf(ContactActivity activity) {
        return activity.presenter;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    public void showSearchResult(List<ContactResponse> list, String searchWord, EContactType type) {
        // Null or empty results stop here with a toast, so the popup opens only with data.
        if (list == null || list.size() == 0) {
            ToastUtils.showToast("没有搜索到联系人信息");
            return;
        }

        // The popup is anchored to the search bar layout.
        searchHelper.showSearchResults(llSearch, list, searchWord, type);
    }


    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

}
