/*
 * Sends the list's pull gestures to the owning fragment: a bottom pull loads the next page, and a
 * top pull reloads page one and the statistics.
 */
package com.hb.enterprisev3.ui.study.studyarchives;

import com.hb.common.android.view.widget.OnRefreshListener;

class ArchivesChooseCourseRefreshListener implements OnRefreshListener
{
    final ArchivesChooseCourseFragment owner;

    ArchivesChooseCourseRefreshListener(ArchivesChooseCourseFragment fragment)
    {
        owner = fragment;
    }

    @Override
    public void onRefreshBottom()
    {
        owner.requestData(false);
    }

    @Override
    public void onRefreshTop()
    {
        owner.requestData(true);
    }

}
