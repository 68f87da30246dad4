/*
 * Supplies a ViewPager with fragments and tab titles kept in two parallel lists. addFrag fills the
 * lists and cleanFrag empties them. Index i of both lists describes the same page.
 */
package com.dorvevo.module_wallpaper_tools.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImgTabFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<CharSequence> mFragmentTitleList = new ArrayList<>();

    public ImgTabFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or beyond the list size yields null instead of throwing.
        if (mFragmentList != null && mFragmentList.size() > position){
            return mFragmentList.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (mFragmentList != null){
            return mFragmentList.size();
        } else {
            return 0;
        }

    }


    /**
     * 添加Fragment
     * @param fragment Fragment子类
     * @param title 标题
     */
    public void addFrag(Fragment fragment, CharSequence title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    /**
     * 批量添加Fragment
     * @param fragment Fragment列表
     * @param title 标题列表
     */
    public void addFrag(List<Fragment> fragment, List<CharSequence> title) {
        // Both lists are appended as given, so equal lengths keep each title beside its fragment;
        // with 3 fragments and 2 titles, getPageTitle(2) throws IndexOutOfBoundsException.
        mFragmentList.addAll(fragment);
        mFragmentTitleList.addAll(title);
    }

    public void cleanFrag(){
        // Nothing here notifies the pager, so the caller must do it after clearing.
        mFragmentList.clear();
        mFragmentTitleList.clear();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike getItem, an out-of-range position throws here.
        return mFragmentTitleList.get(position);
    }

}
