/*
 * Handles a tap on a courseware row in the player's catalog drop-down. It maps the group and child
 * positions to a courseware through the adapter's chapter list, then looks that courseware up
 * again by id in the player's courseware list result. It closes the drop-down, then either starts
 * playback directly or hands the full study parameters to the study view factory fragment. Both
 * paths end by setting the control view state to 0.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

import com.hb.studycontrol.net.model.course.ChapterModel;
import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.ui.StudyViewFactoryFragment;

class CatalogChildClickHandler implements CatalogChildClickListener
	{
		final VideoPlayerDefaultControlView controlView;

		CatalogChildClickHandler(VideoPlayerDefaultControlView outer)
		{
			controlView = outer;
		}

		@Override
		public void onChildClick(View v, int groupPosition, int childPosition)
		{
			controlView.catalogVisible = false;
			CatalogExpandableAdapter adapter = (CatalogExpandableAdapter) controlView.catalogComboBox
					.getAdapter();

			ChapterModel item = (ChapterModel) adapter.getData().get(
					groupPosition);
			CourseWareModel capter = (CourseWareModel) item
					.getCoursewareList().get(childPosition);

			// Only the row's id is taken from the adapter; the resource data comes from the
			// player's own courseware list result.
			CourseWareModel courseWareModel = controlView.player.getParamCoursewareListResultData()
					.getCourseWareModelById(capter.getCoursewareId());

			controlView.catalogComboBox.closeDropDownView();
			// With no resource files, playback starts directly with an empty last argument instead
			// of going through the factory fragment.
			if (courseWareModel.getResList().size() == 0)
			{
				// 没有资源文件
				controlView.player.initStudyPlay(courseWareModel.getCoursewareId(), controlView.player.getmPlatformCourseId(),
						courseWareModel.getType(), "");
				controlView.setState(0);
			}
			else
			{
				String resUrl = null;
				resUrl = courseWareModel.getResList().get(0)
						.getResUrl();

				if (controlView.player.getStudyViewFactoryFragment() != null)
				{
					StudyViewFactoryFragment factoryFragment = controlView.player.getStudyViewFactoryFragment();
					try
					{
						factoryFragment.setData(
								controlView.player.getParamUserId(),
								controlView.player.getParamClassId(),
								controlView.player.getParamCourseId(),
								courseWareModel.getCoursewareId(),
								controlView.player.getParamCoursewareListResultData(),
								controlView.player.getParamChapterList(),
								controlView.player.isTest(),
								controlView.player.isScreenChangeEnable(),
								false, controlView.player.isParamShareable());
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				controlView.setState(0);
			}
		}
	}
