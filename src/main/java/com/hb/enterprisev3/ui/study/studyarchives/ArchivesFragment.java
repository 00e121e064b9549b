/*
 * Hosts the study archives screen: a title bar whose centre title opens a three-entry drop-down,
 * and a container showing one of three child list fragments at a time. onCreateView builds the
 * title and combo box, creates the three children and shows the first. switchContent swaps
 * children through the child fragment manager and records the one shown in currentTab. Selecting
 * this screen also makes the required-course child load its data.
 */
package com.hb.enterprisev3.ui.study.studyarchives;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.BaseTabFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.exam.DropDownAdapter;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.enterprisev3.ui.widget.BaseComboBox;

import java.util.ArrayList;
import java.util.List;

public class ArchivesFragment extends BaseTabFragment implements View.OnClickListener
{
    private CustomTitleBar titleBar;

    CheckedTextView titleView;
    BaseComboBox courseComboBox;

    private FragmentManager fragmentManager;
    private Fragment containerFragment;

    /**
     * Child now showing; switchContent compares against it to skip repeat switches and hides it
     * before showing the next.
     */
    private BaseTabFragment currentTab;
    private ArchivesRequiredCourseFragment requiredFragment;
    private ArchivesEnjoyCourseFragment enjoyFragment;
    private ArchivesChooseCourseFragment chooseFragment;

    int selectedTab = 0;

    @Override
    public void onSelectedFragment(boolean selected)
    {
        if (selected)
        {
            MainActivity.setMenuTouchMode_IsFullScreen(this, true);

            // The required-course child loads data only through initData, so each selection
            // reloads its first page and statistics. The null check covers selection before
            // onCreateView has created the child.
            if (requiredFragment != null)
            {
                requiredFragment.initData();
            }
        }
    }

    @Override
    protected void onResult(int waht, Object obj)
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(2130903258, null);
        // initViews must run first because initTabs and initComboBox use the combo box, title view
        // and title bar it sets up. selectTab(0) needs the children that initTabs creates.
        initViews(view);
        initTabs();
        initComboBox();

        selectTab(0);

        return view;
    }

    private void initTabs()
    {
        requiredFragment = new ArchivesRequiredCourseFragment();
        enjoyFragment = new ArchivesEnjoyCourseFragment();
        chooseFragment = new ArchivesChooseCourseFragment();

        courseComboBox.setBindView(titleView, Gravity.CENTER, 2130837546);
        titleBar.setCenterView(titleView);
        titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_MENU);
        titleBar.setOnTitleClickListener(new ArchivesTitleBarListener(this));

        // Title clicks reach onClick, which opens the drop-down.
        titleView.setOnClickListener(this);
    }

    void selectTab(int index)
    {
        // Indices outside 0 to 2 are ignored.
        switch (index)
        {
        case 0:
            showTab(0);
            break;
        case 1:
            showTab(1);
            break;
        case 2:
            showTab(2);
            break;
        default:
            break;
        }
    }

    private void initViews(View view)
    {
        courseComboBox = new BaseComboBox(getActivity());
        fragmentManager = getActivity().getSupportFragmentManager();
        containerFragment = fragmentManager.findFragmentById(R.id.fragment_container);

        titleView = (CheckedTextView) LayoutInflater.from(getActivity()).inflate(2130903294, null);
        String courseTitle = getResources().getString(2131231468);
        // The title is a formatted string that takes the first drop-down entry's text as its
        // argument.
        titleView.setText(getResources().getString(2131231467, courseTitle));

        titleBar = (CustomTitleBar) view.findViewById(R.id.titleBar);
    }

    private void initComboBox()
    {
        List<String> datas = new ArrayList<String>();
        datas.add(getActivity().getString(2131231468));
        datas.add(getActivity().getString(2131231469));
        datas.add(getActivity().getString(2131231377));

        DropDownAdapter courseAdapter = new DropDownAdapter(getActivity());
        courseAdapter.setOnClickListener(new ArchivesDropDownListener(this));
        courseComboBox.setAdapter(courseAdapter);
        courseComboBox.getAdapter().setData(datas);
        ((DropDownAdapter) courseComboBox.getAdapter()).setParamCode(0);
        // The drop-down width follows the adapter's item width, and onClick works it out again
        // before each opening.
        courseComboBox.setDropDownViewWidth(courseAdapter.getItemViewWidth());
        courseComboBox.setOnPopupWindowListener(new ArchivesComboBoxListener(this));
    }

    private void showTab(int index)
    {
        switch (index)
        {
        // 0, 1 and 2 pick the required, enjoy and choose children.
        case 0:
            switchContent(requiredFragment);
            break;
        case 1:
            switchContent(enjoyFragment);
            break;
        case 2:
            switchContent(chooseFragment);
            break;
        default:
            break;
        }
    }

    public void switchContent(BaseTabFragment to)
    {
        // Switching to the child already shown does nothing, so no empty transaction reaches the
        // back stack.
        if (currentTab != to)
        {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (!to.isAdded())
            {
                // The first child replaces the container contents. Later new children are added
                // while the current one is hidden, so hidden children keep their fragments and
                // loaded rows.
                if (currentTab != null)
                {
                    transaction.hide(currentTab).add(R.id.fragment_container, to);
                }
                else
                {
                    transaction.replace(R.id.fragment_container, to);
                }
                transaction.addToBackStack(null);
                transaction.commit();
            }
            else
            {
                // A child that was already added is just shown again. Every switch is pushed onto
                // the back stack.
                transaction.hide(currentTab).show(to);
                transaction.addToBackStack(null);
                transaction.commit();
            }
            currentTab = to;
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.title_bar_center_combo_box:
            int width = ((DropDownAdapter) courseComboBox.getAdapter()).getItemViewWidth();
            courseComboBox.setDropDownViewWidth(width);
            courseComboBox.showDropDownView();
            break;

        default:
            break;
        }
    }
}
